package com.evdara.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's tags, listed by category key ("lifestyle", "movies_genres", "music", "personality",
 * "sports"). A category with no entry reads as an empty list. Instances are TagsValue.
 */
public abstract class Tags implements Serializable {

    public static Tags of(Map<String, List<Tag>> tagsByCategory) {
        return new TagsValue(Boolean.FALSE, tagsByCategory);
    }

    public static Tags empty() {
        return new TagsValue(Boolean.TRUE, new HashMap<String, List<Tag>>());
    }

    public abstract Boolean getUnknown();

    public abstract Map<String, List<Tag>> getTagsByCategoryMap();

    public List<Tag> getLifestyle() {
        return getCategory("lifestyle");
    }

    public List<Tag> getMoviesGenres() {
        return getCategory("movies_genres");
    }

    public List<Tag> getMusic() {
        return getCategory("music");
    }

    public List<Tag> getPersonality() {
        return getCategory("personality");
    }

    public List<Tag> getSports() {
        return getCategory("sports");
    }

    private List<Tag> getCategory(String key) {
        List<Tag> tags = getTagsByCategoryMap().get(key);
        return tags == null ? new ArrayList<Tag>() : tags;
    }
}
