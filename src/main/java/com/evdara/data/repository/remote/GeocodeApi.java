/*
 * Declares two geocoding lookups, one by place ID and one by a "lat,lng" string, against the same
 * JSON path, and builds a Retrofit client for them. Each call returns a Single whose reply is
 * parsed into a Placeholder by the shared Gson below.
 */
package com.evdara.data.repository.remote;

import com.evdara.common.utils.GsonSupport;
import com.evdara.place.extra.Placeholder;

import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodeApi {

    @GET("/maps/api/geocode/json")
    Single<Placeholder> lookupByPlaceId(
            @Query(value = "key") String mapsApiKey,
            @Query(value = "place_id") String placeId
    );

    @GET("/maps/api/geocode/json")
    Single<Placeholder> lookupByLatLng(
            @Query(value = "key") String mapsApiKey,
            @Query(value = "latlng") String latlng
    );

    class ApiFactory {
        /**
         * Shared Gson handed to the converter; date fields are read with the fixed pattern set
         * below.
         */
        public static com.google.gson.Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(GsonSupport.createAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .create();

        public static GeocodeApi create() {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // The base URL comes from the badi.maps.url system property when it is set, else the
            // public Maps host; each create call builds a new OkHttp client and a new Retrofit
            // instance.
            return new retrofit2.Retrofit.Builder()
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("badi.maps.url", "https://maps.googleapis.com/"))
                    .client(httpClientBuilder.build())
                    .build()
                    .create(GeocodeApi.class);
        }
    }
}
