/*
 * Request body with chosen tags per category, the same five categories as TagsRemote but plain
 * strings instead of id and label pairs.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class TagsRequest {
    public List<String> lifestyle;
    public List<String> movies_genres;
    public List<String> music;
    public List<String> personality;
    public List<String> sports;

    /**
     * Lists are stored as given, with no copying or null checks.
     */
    public TagsRequest(List<String> lifestyle, List<String> movies_genres, List<String> music,
                       List<String> personality, List<String> sports) {
        this.lifestyle = lifestyle;
        this.movies_genres = movies_genres;
        this.music = music;
        this.personality = personality;
        this.sports = sports;
    }
}
