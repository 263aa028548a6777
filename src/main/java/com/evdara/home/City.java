/*
 * Declares a city's id, name, place id, pictures and neighbourhood list under their JSON keys, and
 * returns a new CityValue adapter bound to the given Gson.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class City {
    @SerializedName("id")
    public abstract Integer getId();
    @SerializedName("name")
    public abstract String getName();
    @SerializedName("place_id")
    public abstract String getPlaceId();
    @SerializedName("pictures")
    public abstract Pictures getPictures();
    @SerializedName("neighbourhoods")
    public abstract List<Neighbourhood> getNeighbourhoods();

    public static TypeAdapter<City> typeAdapter(Gson gson) {
        return new CityValue.CityTypeAdapter(gson);
    }
}
