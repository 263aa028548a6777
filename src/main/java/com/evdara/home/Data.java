/*
 * Wraps the cities payload under the key cities and returns a DataValue adapter bound to the given
 * Gson.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Data {
    @SerializedName("cities") public abstract Cities getCities();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
        return new DataValue.DataTypeAdapter(gson);
    }
}
