/*
 * Stores the thirteen Place values given once to the constructor and returns them unchanged from
 * the getters. equals and hashCode both work over the same thirteen values, so Places with equal
 * values behave as one key in sets and maps. The nested builder collects values through chained
 * setters, and build() passes them in constructor order to AutoValuePlace. The builder holds its
 * own copy of each field until build() runs, so nothing reaches a Place before that call.
 */
package com.evdara.data.place;

import java.util.List;

/**
 * Holds the values of a Place and gives it value equality; AutoValuePlaceBuilder builds one.
 * The String fields and placeTypes may be null.
 */
abstract class PlaceBase extends Place {

    private final String id;
    private final String name;
    private final String address;
    private final String street;
    private final String streetNumber;
    private final String postalCode;
    private final String city;
    private final String region;
    private final String country;
    private final String currencyCode;
    private final double latitude;
    private final double longitude;
    /**
     * The constructor stores the caller's list itself and getPlaceTypes returns that same list, so
     * later changes to it also change what equals, hashCode and toString see.
     */
    private final List<Integer> placeTypes;

    /**
     * The arguments are positional and ten of them are Strings, so callers such as build() must
     * keep this exact order; swapping city and region still compiles but stores each value in the
     * other field.
     */
    PlaceBase(String id, String name, String address, String street, String streetNumber,
              String postalCode, String city, String region, String country, String currencyCode,
              double latitude, double longitude, List<Integer> placeTypes) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.street = street;
        this.streetNumber = streetNumber;
        this.postalCode = postalCode;
        this.city = city;
        this.region = region;
        this.country = country;
        this.currencyCode = currencyCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeTypes = placeTypes;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public String getStreetNumber() {
        return streetNumber;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public List<Integer> getPlaceTypes() {
        return placeTypes;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, and the coordinates in
        // Double.toString form, so a latitude of 48.5 appears as latitude=48.5.
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", street=" + street
                + ", streetNumber=" + streetNumber + ", postalCode=" + postalCode + ", city=" + city
                + ", region=" + region + ", country=" + country + ", currencyCode=" + currencyCode
                + ", latitude=" + latitude + ", longitude=" + longitude
                + ", placeTypes=" + placeTypes + "}";
    }

    @Override
    public boolean equals(Object o) {
        // When the argument is this same object, the method returns true at once and skips the
        // thirteen comparisons.
        if (o == this) {
            return true;
        }
        // Any Place passes, not only a PlaceBase, and the other side is read through its getters,
        // so a different Place implementation with the same values is equal; a null argument also
        // fails instanceof and returns false.
        if (!(o instanceof Place)) {
            return false;
        }
        Place that = (Place) o;
        // Objects.equals counts two nulls as equal, so a missing name on both sides matches. The
        // coordinates are compared by doubleToLongBits rather than ==, so NaN equals NaN while 0.0
        // and -0.0 differ; this agrees with Double.equals on the boxed values that hashCode uses.
        return java.util.Objects.equals(id, that.getId())
                && java.util.Objects.equals(name, that.getName())
                && java.util.Objects.equals(address, that.getAddress())
                && java.util.Objects.equals(street, that.getStreet())
                && java.util.Objects.equals(streetNumber, that.getStreetNumber())
                && java.util.Objects.equals(postalCode, that.getPostalCode())
                && java.util.Objects.equals(city, that.getCity())
                && java.util.Objects.equals(region, that.getRegion())
                && java.util.Objects.equals(country, that.getCountry())
                && java.util.Objects.equals(currencyCode, that.getCurrencyCode())
                && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.getLatitude())
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.getLongitude())
                && java.util.Objects.equals(placeTypes, that.getPlaceTypes());
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes latitude and longitude as Double, whose hashCode works on the same
        // bits that equals compares, so equal Places always give equal hashes; a null field adds
        // 0.
        return java.util.Objects.hash(id, name, address, street, streetNumber, postalCode, city,
                region, country, currencyCode, latitude, longitude, placeTypes);
    }

    /**
     * Builder behind Place.builder(). Unset Strings and placeTypes stay null, unset coordinates 0.
     */
    static final class AutoValuePlaceBuilder extends Place.PlaceBuilder {
        private String id;
        private String name;
        private String address;
        private String street;
        private String streetNumber;
        private String postalCode;
        private String city;
        private String region;
        private String country;
        private String currencyCode;
        private double latitude;
        private double longitude;
        private List<Integer> placeTypes;

        AutoValuePlaceBuilder() {
        }

        /**
         * Each setter stores its value and returns this same builder so calls can chain; setting a
         * field twice keeps the last value.
         */
        @Override
        public Place.PlaceBuilder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Place.PlaceBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Place.PlaceBuilder setAddress(String address) {
            this.address = address;
            return this;
        }

        @Override
        public Place.PlaceBuilder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public Place.PlaceBuilder setStreetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        @Override
        public Place.PlaceBuilder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        @Override
        public Place.PlaceBuilder setCity(String city) {
            this.city = city;
            return this;
        }

        @Override
        public Place.PlaceBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        @Override
        public Place.PlaceBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public Place.PlaceBuilder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        @Override
        public Place.PlaceBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Place.PlaceBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Place.PlaceBuilder setPlaceTypes(List<Integer> placeTypes) {
            this.placeTypes = placeTypes;
            return this;
        }

        @Override
        public Place build() {
            // No field is checked, so build() also works with nothing set. The builder keeps its
            // values, so a second build() gives another, equal Place.
            return new AutoValuePlace(id, name, address, street, streetNumber, postalCode, city,
                    region, country, currencyCode, latitude, longitude, placeTypes);
        }
    }
}
