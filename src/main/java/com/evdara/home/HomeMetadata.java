/*
 * Abstract metadata holding a user location string, keyed user_location, with a Gson TypeAdapter
 * built from the caller's Gson.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class HomeMetadata {
    @SerializedName("user_location")
    public abstract String getUserLocation();

    public static TypeAdapter<HomeMetadata> typeAdapter(Gson gson) {
        return new MetadataValue.MetadataTypeAdapter(gson);
    }
}
