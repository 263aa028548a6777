/*
 * Declares the abstract, Parcelable shape of a place record and the static entry points that
 * return concrete implementations. It has thirteen getters, and twelve of them are tied to a JSON
 * key through @SerializedName. Callers get instances in one of two ways: create takes every value
 * by position, and builder returns a PlaceBuilder that is filled with setters and finished with
 * build. typeAdapter wraps the given Gson instance in a TypeAdapter for Place.
 */
package com.evdara.data.place;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Place implements Parcelable {
    @SerializedName("id")
    public abstract String getId();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("address")
    public abstract String getAddress();

    @SerializedName("street")
    public abstract String getStreet();

    @SerializedName("street_number")
    public abstract String getStreetNumber();

    @SerializedName("postal_code")
    public abstract String getPostalCode();

    @SerializedName("city")
    public abstract String getCity();

    public abstract String getRegion();

    @SerializedName("country")
    public abstract String getCountry();

    @SerializedName("currency_code")
    public abstract String getCurrencyCode();

    /**
     * Latitude and longitude are primitive doubles, so neither can be null, unlike the String and
     * List getters.
     */
    @SerializedName("latitude")
    public abstract double getLatitude();

    @SerializedName("longitude")
    public abstract double getLongitude();

    @SerializedName("place_types")
    public abstract List<Integer> getPlaceTypes();

    public static TypeAdapter<Place> typeAdapter(Gson gson) {
        return new GsonPlace.PlaceTypeAdapter(gson);
    }

    public static PlaceBuilder builder() {
        return new PlaceBase.AutoValuePlaceBuilder();
    }

    /**
     * Arguments map one to one onto the getters in declaration order. The ten leading Strings
     * share a type, and so do the two adjacent doubles for latitude and longitude, so swapping any
     * two of them still compiles and silently mixes up the values.
     */
    public static Place create(String id,
                               String name,
                               String address,
                               String street,
                               String streetNumber,
                               String postalCode,
                               String city,
                               String region,
                               String country,
                               String currencyCode,
                               double latitude,
                               double longitude,
                               List<Integer> placeTypes) {
        return new AutoValuePlace(id, name, address, street, streetNumber, postalCode,
                city, region, country, currencyCode, latitude, longitude, placeTypes);
    }

    /**
     * Fluent builder: each setter returns the builder so calls can be chained, and build produces
     * the finished Place.
     */
    public abstract static class PlaceBuilder {
        public abstract PlaceBuilder setId(String id);

        public abstract PlaceBuilder setName(String name);

        public abstract PlaceBuilder setAddress(String address);

        public abstract PlaceBuilder setStreet(String street);

        public abstract PlaceBuilder setStreetNumber(String streetNumber);

        public abstract PlaceBuilder setPostalCode(String postalCode);

        public abstract PlaceBuilder setCity(String city);

        public abstract PlaceBuilder setRegion(String region);

        public abstract PlaceBuilder setCountry(String country);

        public abstract PlaceBuilder setCurrencyCode(String currencyCode);

        public abstract PlaceBuilder setLatitude(double latitude);

        public abstract PlaceBuilder setLongitude(double longitude);

        public abstract PlaceBuilder setPlaceTypes(List<Integer> placeTypes);

        public abstract Place build();
    }
}
