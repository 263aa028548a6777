/*
 * Immutable BinaryFlag wrapping one Integer that the constructor rejects when null, so equals and
 * hashCode can dereference it freely.
 */
package com.evdara.model;

final class AutoValue_ProfileType extends BinaryFlag {

    private final Integer value;

    AutoValue_ProfileType(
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
        if (o instanceof BinaryFlag) {
            BinaryFlag that = (BinaryFlag) o;
            // Any BinaryFlag with an equal getValue counts as equal, not only this class.
            return (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // With the value 0 the hash is just 1000003, since XOR with Integer 0's hash of 0 changes
        // nothing.
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ProfileType{"
                + "value=" + value
                + "}";
    }

}
