package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DynamicHome {
    @SerializedName("data")
    public abstract Data getData();
    @SerializedName("metadata")
    public abstract HomeMetadata getMetadata();

    /**
     * Returns a fresh adapter on each call. Data and HomeMetadata are resolved through the given
     * Gson.
     */
    public static TypeAdapter<DynamicHome> typeAdapter(Gson gson) {
        return new DynamicHomeValue.DynamicHomeTypeAdapter(gson);
    }
}
