package com.evdara.model;

/**
 * The value must be non-null. Equal to any SortOrder2 with an equal value.
 */
final class AutoValue_SortOrder2 extends SortOrder2 {

    private final String value;

    AutoValue_SortOrder2(String value) {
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
        if (o instanceof SortOrder2) {
            SortOrder2 that = (SortOrder2) o;
            return (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SortOrder2{"
                + "value=" + value
                + "}";
    }

}
