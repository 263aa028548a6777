package com.evdara.data.repository.remote;

import com.evdara.common.utils.GsonSupport;
import com.evdara.place.extra.Placeholder;

import com.google.gson.g_2;

import f.a.o;

import i.a0;

import retrofit2.z.f_2;
import retrofit2.z.t;

/**
 * Both lookups hit the same Geocoding path and differ only in which query parameter identifies the
 * location. "key" is sent with every request.
 */
public interface GeocodeApi {

    @f_2("/maps/api/geocode/json")
    o<Placeholder> lookupByPlaceId(
            @t(value = "key") String mapsApiKey,
            @t(value = "place_id") String placeId
    );

    @f_2("/maps/api/geocode/json")
    o<Placeholder> lookupByLatLng(
            @t(value = "key") String mapsApiKey,
            @t(value = "latlng") String latlng
    );

    class ApiFactory {
        /**
         * The 'Z' is quoted, so it is matched as a literal character, not parsed as a zone offset.
         * This instance is shared by every client create() builds.
         */
        public static com.google.gson.f_2 gson = new g_2()
                .c(GsonSupport.createAdapterFactory())
                .d("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .b();

        public static GeocodeApi create() {
            a0.a httpClientBuilder = new a0.a();
            return new retrofit2.t.b_2()
                    .b(retrofit2.y.a.a.f(gson))
                    .a(retrofit2.adapter.rxjava2.g_2.d())
                    .c("https://maps.googleapis.com/")
                    .g(httpClientBuilder.c())
                    .e()
                    .b(GeocodeApi.class);
        }
    }
}
