/*
 * Immutable value holding a filter's type, label and optional value. Equality and hashing rest on
 * the same three fields, so equal items hash alike and work as keys in hash-based collections.
 */
package com.evdara.presentation.search;

import com.evdara.model.Optional;

import java.util.Objects;

final class AutoValue_SearchFilterMvp extends SearchFilterItem {

    private final SearchFilterType filterType;

    private final String label;

    private final Optional<String> value;

    /**
     * Each argument is checked before it is stored. A null throws NullPointerException with a
     * message naming the field, so the accessors never return null.
     */
    AutoValue_SearchFilterMvp(SearchFilterType filterType, String label, Optional<String> value) {
        Objects.requireNonNull(filterType, "Null filterType");
        this.filterType = filterType;
        Objects.requireNonNull(label, "Null label");
        this.label = label;
        Objects.requireNonNull(value, "Null value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any SearchFilterItem, not only this class, and compares through its
        // type(), name() and value() accessors.
        if (o instanceof SearchFilterItem) {
            SearchFilterItem that = (SearchFilterItem) o;
            return (this.filterType.equals(that.type()))
                    && (this.label.equals(that.name()))
                    && (this.value.equals(that.value()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three field hashes using the multiplier 1000003.
        return ((filterType.hashCode() ^ 0xf4243) * 1000003 ^ label.hashCode()) * 1000003 ^ value.hashCode();
    }

    @Override
    public SearchFilterType type() {
        return filterType;
    }

    @Override
    public String name() {
        return label;
    }

    @Override
    public Optional<String> value() {
        return value;
    }

    @Override
    public String toString() {
        return "SearchFilterMvp{filterType=" + filterType + ", label=" + label + ", value=" + value + "}";
    }
}
