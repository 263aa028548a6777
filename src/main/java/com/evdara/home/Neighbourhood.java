/*
 * Declares a neighbourhood's fields, a builder for them, and the factory for the
 * NeighbourhoodValue adapter tied to the given Gson. description is the only getter without a
 * SerializedName. withDescription goes through toBuilder, sets that one field and returns the
 * result of build.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Neighbourhood {
    @SerializedName("id")
    public abstract Integer getId();
    @SerializedName("name")
    public abstract String getName();
    @SerializedName("place_id")
    public abstract String getPlaceId();
    public abstract String getDescription();
    @SerializedName("pictures")
    public abstract Pictures getPictures();


    public abstract Builder toBuilder();

    public Neighbourhood withDescription(final String description) {
        return toBuilder().setDescription(description).build();
    }

    public static TypeAdapter<Neighbourhood> typeAdapter(Gson gson) {
        return new NeighbourhoodValue.NeighbourhoodTypeAdapter(gson);
    }

    /**
     * Each setter returns the builder so calls can chain, as in
     * toBuilder().setDescription(d).build().
     */
    public static abstract class Builder {
        public abstract Builder setId(Integer id);
        public abstract Builder setName(String name);
        public abstract Builder setPlaceId(String placeId);
        public abstract Builder setDescription(String description);
        public abstract Builder setPictures(Pictures pictures);
        public abstract Neighbourhood build();
    }
}
