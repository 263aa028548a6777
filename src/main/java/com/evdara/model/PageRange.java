package com.evdara.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public abstract class PageRange implements Serializable {

    @NonNull
    public static PageRange of(@Nullable final Integer min, @Nullable final Integer max) {
        // -1 marks an unset bound, so a null min or max becomes -1.
        final Integer unset = -1;
        final Integer minValue = min == null ? unset : min;
        final Integer maxValue = max == null ? unset : max;
        return new PaginationValue(minValue, maxValue);
    }

    /**
     * Min 0 with max unset (-1). isUnbounded matches exactly this pair.
     */
    @NonNull
    public static PageRange unbounded() {
        return of(0, -1);
    }

    @NonNull
    public static PageRange empty() {
        final Integer unset = -1;
        return of(unset, unset);
    }

    public abstract Integer getMin();

    public abstract Integer getMax();

    /**
     * The index after min, e.g. 1 for an unbounded range.
     */
    public int getNextIndex() {
        return getMin() + 1;
    }

    /**
     * False whenever max is -1, so an unbounded range depends on isUnbounded instead.
     */
    public boolean hasMore() {
        return getMin() < getMax();
    }

    /**
     * Only min decides emptiness, so of(-1, 5) is empty too.
     */
    public boolean isEmpty() {
        return getMin() == -1;
    }

    /**
     * @return true if min is 0 and max is unset (-1)
     */
    public boolean isUnbounded() {
        return getMin() == 0 && getMax() == -1;
    }

    /**
     * @return true if this range is not empty and is either unbounded or has more pages
     */
    public boolean isSatisfiable() {
        return !isEmpty() && (isUnbounded() || hasMore());
    }

}
