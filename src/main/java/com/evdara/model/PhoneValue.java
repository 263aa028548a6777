/*
 * Immutable Badge holding a country string and a number string, created through the nested
 * Builder, which checks that both were set. toBuilder() starts a new builder filled from this
 * value's fields. A changed copy can therefore be made by calling a setter and then build(), while
 * this instance stays as it is. equals compares both strings with any Badge's getters.
 */
package com.evdara.model;

import java.util.Objects;

final class PhoneValue extends Badge {

    private final String country;
    private final String number;

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public Badge.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Badge) {
            Badge that = (Badge) o;
            return country.equals(that.getCountry()) && number.equals(that.getNumber());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (country.hashCode() ^ 0xf4243) * 1000003 ^ number.hashCode();
    }

    @Override
    public String toString() {
        return "Phone{country=" + country + ", number=" + number + "}";
    }

    private PhoneValue(String country, String number) {
        this.country = country;
        this.number = number;
    }

    static final class Builder extends Badge.Builder {
        private String country;
        private String number;

        @Override
        public Badge build() {
            String missing = "";
            if (country == null) {
                missing = missing + " country";
            }
            if (number == null) {
                missing = missing + " number";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PhoneValue(country, number);
        }

        @Override
        public Badge.Builder setCountry(String country) {
            Objects.requireNonNull(country, "Null country");
            this.country = country;
            return this;
        }

        @Override
        public Badge.Builder setNumber(String number) {
            Objects.requireNonNull(number, "Null number");
            this.number = number;
            return this;
        }

        /**
         * Starts with both fields unset, so build() throws unless setCountry and setNumber have
         * both been called.
         */
        Builder() {}

        /**
         * Copies through the Badge getters without null checks, so it can seed a builder from any
         * Badge; a source that returns null for a field fails later in build(), not here.
         */
        private Builder(Badge phone) {
            country = phone.getCountry();
            number = phone.getNumber();
        }

    }

}
