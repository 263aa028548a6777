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

    public static Tags of(Map<String, List<Place2>> tagsByCategory) {
        return new TagsValue(Boolean.FALSE, tagsByCategory);
    }

    public static Tags empty() {
        return new TagsValue(Boolean.TRUE, new HashMap<String, List<Place2>>());
    }

    public abstract Boolean getUnknown();

    public abstract Map<String, List<Place2>> getTagsByCategoryMap();

    public List<Place2> getLifestyle() {
        return getCategory("lifestyle");
    }

    public List<Place2> getMoviesGenres() {
        return getCategory("movies_genres");
    }

    public List<Place2> getMusic() {
        return getCategory("music");
    }

    public List<Place2> getPersonality() {
        return getCategory("personality");
    }

    public List<Place2> getSports() {
        return getCategory("sports");
    }

    private List<Place2> getCategory(String key) {
        List<Place2> tags = getTagsByCategoryMap().get(key);
        return tags == null ? new ArrayList<Place2>() : tags;
    }
}
