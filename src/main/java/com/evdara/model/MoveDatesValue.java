/*
 * Immutable Span holding a non-null minimum and maximum OptionalDate, returned by start and end
 * respectively. Equality accepts any Span with matching start and end, and the hash folds in the
 * minimum first, then the maximum.
 */
package com.evdara.model;

import java.util.Objects;

final class MoveDatesValue extends Span {

    private final OptionalDate minDate;
    private final OptionalDate maxDate;

    /**
     * Both dates are required, and a null fails at once with a NullPointerException. Every
     * instance therefore has both bounds as OptionalDate objects.
     */
    MoveDatesValue(OptionalDate minDate, OptionalDate maxDate) {
        Objects.requireNonNull(minDate, "Null minDate");
        this.minDate = minDate;
        Objects.requireNonNull(maxDate, "Null maxDate");
        this.maxDate = maxDate;
    }

    @Override
    public OptionalDate end() {
        return maxDate;
    }

    @Override
    public OptionalDate start() {
        return minDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Span) {
            Span that = (Span) o;
            return minDate.equals(that.start()) && maxDate.equals(that.end());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= minDate.hashCode();
        h *= 1000003;
        h ^= maxDate.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "MoveDates{minDate=" + minDate + ", maxDate=" + maxDate + "}";
    }

}
