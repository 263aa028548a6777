/*
 * Immutable ResponseStatus wrapping a non-null Integer. equals compares it with the getValue() of
 * any ResponseStatus, and the hash code is the integer's hash XOR-ed with a fixed constant, so
 * equal values hash alike.
 */
package com.evdara.model;

import java.util.Objects;

final class BiologicalSexValue extends ResponseStatus {

    private final Integer value;

    BiologicalSexValue(Integer value) {
        // Checked here because equals and hashCode call methods on value without a null test.
        Objects.requireNonNull(value, "Null value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResponseStatus) {
            ResponseStatus that = (ResponseStatus) o;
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
        return "BiologicalSex{value=" + value + "}";
    }

}
