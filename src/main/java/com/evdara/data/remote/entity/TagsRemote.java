/*
 * Tag choices grouped into five categories, each entry a TagRemote with id and label.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class TagsRemote {

    public List<TagRemote> lifestyle;
    public List<TagRemote> movies_genres;
    public List<TagRemote> music;
    public List<TagRemote> personality;
    public List<TagRemote> sports;

    /**
     * The lists are stored by reference, not copied, so later changes made by the caller show
     * here.
     */
    public TagsRemote(List<TagRemote> lifestyle, List<TagRemote> movies_genres, List<TagRemote> music,
                      List<TagRemote> personality, List<TagRemote> sports) {
        this.lifestyle = lifestyle;
        this.movies_genres = movies_genres;
        this.music = music;
        this.personality = personality;
        this.sports = sports;
    }
}
