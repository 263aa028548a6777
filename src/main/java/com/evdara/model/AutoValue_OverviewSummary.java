/*
 * Bundles a search result into one immutable value: a flag, the query text, a count and a list of
 * sections. The constructor rejects null for each of the four. equals, hashCode and toString all
 * use the four in that same order.
 */
package com.evdara.model;

import java.util.List;

/**
 * Immutable search result; all four fields are required.
 */
final class AutoValue_OverviewSummary extends OverviewSummary {

    private final Boolean empty;
    private final String query;
    private final Integer count;
    private final List<OverviewSection> items;

    /**
     * The checks run in parameter order, so when several values are null the exception names the
     * first. For example, a null query and null items fails with "Null query".
     */
    AutoValue_OverviewSummary(Boolean empty, String query, Integer count, List<OverviewSection> items) {
        if (empty == null) {
            throw new NullPointerException("Null empty");
        }
        this.empty = empty;
        if (query == null) {
            throw new NullPointerException("Null query");
        }
        this.query = query;
        if (count == null) {
            throw new NullPointerException("Null count");
        }
        this.count = count;
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public Boolean isEmpty() {
        // The flag is returned as passed in and is not computed from count or items; the
        // constructor does not check that the three agree.
        return empty;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public List<OverviewSection> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any OverviewSummary is accepted and compared through its accessors. A match needs all
        // four values equal, with items compared element by element in order.
        if (o instanceof OverviewSummary) {
            OverviewSummary that = (OverviewSummary) o;
            return this.empty.equals(that.isEmpty())
                    && this.query.equals(that.getQuery())
                    && this.count.equals(that.getCount())
                    && this.items.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This uses the same multiply-by-1000003-then-xor fold over the four fields in declaration
        // order, so equal summaries hash equally.
        int h = 1;
        h *= 1000003;
        h ^= this.empty.hashCode();
        h *= 1000003;
        h ^= this.query.hashCode();
        h *= 1000003;
        h ^= this.count.hashCode();
        h *= 1000003;
        h ^= this.items.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "OverviewSummary{"
                + "empty=" + empty + ", "
                + "query=" + query + ", "
                + "count=" + count + ", "
                + "items=" + items
                + "}";
    }
}
