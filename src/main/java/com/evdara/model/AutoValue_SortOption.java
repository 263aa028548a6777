/*
 * Wraps one required String as a SortOption value, rejecting null at construction. equals,
 * hashCode and toString depend only on that string.
 */
package com.evdara.model;

/**
 * The value must be non-null. Equal to any SortOption with an equal value.
 */
final class AutoValue_SortOption extends SortOption {

    private final String value;

    AutoValue_SortOption(String value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SortOption) {
            SortOption that = (SortOption) o;
            // String.equals is case-sensitive, so two options differing only in letter case are
            // unequal.
            return (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The result is 1000003 ^ value.hashCode(). For "a", whose String hash is 97, the result
        // is 999970.
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SortOption{"
                + "value=" + value
                + "}";
    }

}
