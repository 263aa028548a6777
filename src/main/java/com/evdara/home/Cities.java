/*
 * Declares the two city lists, top and other, under their JSON keys, and hands out the Gson
 * adapter implemented in CitiesValue.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class Cities {
    @SerializedName("top")
    public abstract List<City> getTop();
    @SerializedName("other")
    public abstract List<City> getOther();

    public static TypeAdapter<Cities> typeAdapter(Gson gson) {
        return new CitiesValue.CitiesTypeAdapter(gson);
    }
}
