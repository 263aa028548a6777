/*
 * Immutable BookingStatus wrapping one non-null Integer. It is equal to any BookingStatus whose
 * getValue() matches, and its hash mixes that single value.
 */
package com.evdara.model;

final class BookingStatusValue extends BookingStatus {
    private final Integer value;

    /**
     * Null is rejected here, so equals and hashCode can dereference value without checks.
     */
    BookingStatusValue(Integer value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BookingStatus) {
            BookingStatus that = ( BookingStatus ) o;
            return ( this.value.equals(that.getValue()) );
        }
        return false;
    }

    /**
     * For value 5: h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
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
        return "BookingStatus{"
                + "value=" + value
                + "}";
    }
}
