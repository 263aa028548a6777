/*
 * Immutable TriState wrapping one Integer, and equals accepts any TriState whose getValue is
 * equal.
 */
package com.evdara.model;

final class AutoValue_MatchProfileOption extends TriState {

    private final Integer value;

    AutoValue_MatchProfileOption(
            Integer value) {
        // Rejecting null here is what lets equals and hashCode call methods on value directly.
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
        if (o instanceof TriState) {
            TriState that = (TriState) o;
            return (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For a value of 5 the hash is 1000003 ^ 5, which gives 1000006.
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "MatchProfileOption{"
                + "value=" + value
                + "}";
    }

}
