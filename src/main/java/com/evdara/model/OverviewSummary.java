/*
 * Holds an overview result made of a query, a count, its sections and an empty flag. Both
 * factories go through createSearchResult. create always marks the result non-empty, even with no
 * items, while empty() sets count -1 and a shared list.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class OverviewSummary implements Serializable {

    /**
     * Collections.emptyList is immutable, so adding to the items of empty() throws
     * UnsupportedOperationException.
     */
    private static final List<OverviewSection> EMPTY_ITEMS = Collections.emptyList();

    public abstract String getQuery();

    public abstract Integer getCount();

    public abstract List<OverviewSection> getItems();

    public abstract Boolean isEmpty();

    public static OverviewSummary create(String query, int count, List<OverviewSection> items) {
        return createSearchResult(false, query, count, items);
    }

    private static OverviewSummary createSearchResult(boolean empty, String query, int count, List<OverviewSection> items) {
        return new AutoValue_OverviewSummary(empty, query, count, items);
    }

    public static OverviewSummary empty() {
        return createSearchResult(true, "", -1, EMPTY_ITEMS);
    }

}
