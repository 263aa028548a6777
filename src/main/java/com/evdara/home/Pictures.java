/*
 * Declares the panorama and square picture lists under their JSON keys and returns a PicturesValue
 * adapter bound to the given Gson.
 */
package com.evdara.home;

import com.evdara.data.model.media.Picture;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class Pictures {
    @SerializedName("panorama")
    public abstract List<Picture> getPanorama();

    @SerializedName("square")
    public abstract List<Picture> getSquare();

    public static TypeAdapter<Pictures> typeAdapter(Gson gson) {
        return new PicturesValue.PicturesTypeAdapter(gson);
    }
}
