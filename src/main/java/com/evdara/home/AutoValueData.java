/*
 * Wraps one non-null Cities value and derives equality, hashing and toString from it alone, so two
 * Data objects are equal exactly when their Cities are.
 */
package com.evdara.home;

import com.google.gson.annotations.SerializedName;

abstract class AutoValueData extends Data {

    private final Cities cities;

    AutoValueData(
            Cities cities
    ) {
        if (cities == null) {
            throw new NullPointerException("Null cities");
        }
        this.cities = cities;
    }

    @SerializedName("cities")
    public Cities getCities() {
        return cities;
    }

    @Override
    public String toString() {
        return "Data{"
                + "cities=" + cities
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Data) {
            Data that = (Data) o;
            return (this.cities.equals(that.getCities()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With only one field the hash is 1000003 XOR the Cities hash, so two Data hashes match
        // exactly when their Cities hashes match.
        int h = 1;
        h *= 1000003;
        h ^= this.cities.hashCode();
        return h;
    }
}
