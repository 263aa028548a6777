/*
 * Immutable wrapper for a non-null Integer code. It equals any SearchFilterType whose code() is
 * equal, and hashCode derives from the same Integer, so it agrees with equals.
 */
package com.evdara.presentation.search;

import java.util.Objects;

final class AutoValue_SearchFilterTypeMvp extends SearchFilterType {

    private final Integer value;

    /**
     * A null code throws NullPointerException here rather than failing later in equals or
     * hashCode.
     */
    AutoValue_SearchFilterTypeMvp(Integer value) {
        Objects.requireNonNull(value, "Null value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchFilterType) {
            SearchFilterType that = (SearchFilterType) o;
            return (this.value.equals(that.code()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public Integer code() {
        return value;
    }

    @Override
    public String toString() {
        return "SearchFilterTypeMvp{value=" + value + "}";
    }
}
