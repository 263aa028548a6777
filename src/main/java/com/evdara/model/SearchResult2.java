package com.evdara.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class SearchResult2 implements Serializable {

    private static final List<Section2> EMPTY_ITEMS = Collections.emptyList();

    public abstract String getQuery();

    public abstract Integer getCount();

    public abstract List<Section2> getItems();

    public abstract Boolean isEmpty();

    /**
     * Always marks the result non-empty, even when items is an empty list.
     */
    public static SearchResult2 create(String query, int count, List<Section2> items) {
        return createSearchResult(false, query, count, items);
    }

    private static SearchResult2 createSearchResult(boolean empty, String query, int count, List<Section2> items) {
        return new AutoValue_SearchResult2(empty, query, count, items);
    }

    public static SearchResult2 empty() {
        // The empty flag, count -1 and a shared immutable empty list together mark the empty
        // result.
        return createSearchResult(true, "", -1, EMPTY_ITEMS);
    }

}
