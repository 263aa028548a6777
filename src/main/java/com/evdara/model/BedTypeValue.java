/*
 * Immutable Level wrapping a single non-null Integer. equals compares it with the getValue() of
 * any Level, and the hash code is the integer's hash XOR-ed with a fixed constant.
 */
package com.evdara.model;

import java.util.Objects;

final class BedTypeValue extends Level {

    private final Integer value;

    BedTypeValue(Integer value) {
        // Checked here because equals and hashCode call methods on value without a null test.
        Objects.requireNonNull(value, "Null value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Level) {
            Level that = (Level) o;
            return value.equals(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "BedType{value=" + value + "}";
    }

}
