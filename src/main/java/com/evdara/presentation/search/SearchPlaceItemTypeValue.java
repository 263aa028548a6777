/*
 * Concrete SearchPlaceItemType holding a non-null Integer. The constructor throws on null, so the
 * base-class checks never unbox null. An instance equals any SearchPlaceItemType whose value is
 * equal.
 */
package com.evdara.presentation.search;

final class SearchPlaceItemTypeValue extends SearchPlaceItemType {
    private final Integer value;

    SearchPlaceItemTypeValue(
            Integer value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchPlaceItemType) {
            SearchPlaceItemType that = (SearchPlaceItemType) o;
            return (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For value 2 this gives 1000003 ^ 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SearchPlaceItemTypeMvp{"
                + "value=" + value
                + "}";
    }

}
