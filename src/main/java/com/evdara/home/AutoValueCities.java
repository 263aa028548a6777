/*
 * Holds an immutable pair of City lists, top and other, which must both be non-null. Equality,
 * hashing and toString all come from exactly these two lists.
 */
package com.evdara.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValueCities extends Cities {

    private final List<City> top;
    private final List<City> other;

    /**
     * Both lists are stored as passed, not copied, so later changes made through the caller's
     * reference show up here.
     */
    AutoValueCities(
            List<City> top,
            List<City> other
    ) {
        if (top == null) {
            throw new NullPointerException("Null top");
        }
        this.top = top;
        if (other == null) {
            throw new NullPointerException("Null other");
        }
        this.other = other;
    }

    @SerializedName("other")
    public List<City> getOther() {
        return other;
    }

    @SerializedName("top")
    public List<City> getTop() {
        return top;
    }

    @Override
    public String toString() {
        return "Cities{"
                + "top=" + top + ", "
                + "other=" + other
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Cities) {
            Cities that = (Cities) o;
            return (this.top.equals(that.getTop()))
                    && (this.other.equals(that.getOther()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is mixed in by multiplying by 1000003 and then XOR-ing its
        // hash. With an empty top list (hash 1), the first step gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= this.top.hashCode();
        h *= 1000003;
        h ^= this.other.hashCode();
        return h;
    }
}
