/*
 * Immutable PlaceType wrapping one non-null Integer. It is equal to any PlaceType with an equal
 * getValue(), and hashCode mixes that value once.
 */
package com.evdara.model;

final class PlaceTypeValue extends PlaceType {
    private final Integer value;

    /**
     * Rejecting null here lets equals and hashCode dereference value without checks.
     */
    PlaceTypeValue(Integer value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlaceType) {
            PlaceType that = ( PlaceType ) o;
            return ( this.value.equals(that.getValue()) );
        }
        return false;
    }

    /**
     * For value 2: h = 1 * 1000003 = 1000003, then 1000003 ^ 2 = 1000001.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.value.hashCode();
        return h;
    }

    @Override public Integer getValue() {
        return value;
    }

    @Override public String toString() {
        return "PlaceType{"
                + "value=" + value
                + "}";
    }
}
