/*
 * Wraps one required Integer as a SizeUnitType value. The constructor rejects null, and equality,
 * hash and text form all derive from that number alone.
 */
package com.evdara.model;

/**
 * The value must be non-null. Equal to any SizeUnitType with an equal value.
 */
final class AutoValue_SearchPreferences extends SizeUnitType {

    private final Integer value;

    AutoValue_SearchPreferences(Integer value) {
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
        if (o instanceof SizeUnitType) {
            SizeUnitType that = (SizeUnitType) o;
            // Any SizeUnitType with an equal number matches, compared through its getValue,
            // whatever its concrete class.
            return (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // With one field the hash is 1000003 ^ value.hashCode(). For a value of 5, Integer's hash
        // is 5, which gives 1000006.
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SizeUnitType{"
                + "value=" + value
                + "}";
    }

}
