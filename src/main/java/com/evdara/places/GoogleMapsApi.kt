/*
 * Declares Retrofit calls to the Maps geocoding JSON endpoint, with both variants on the same
 * path. One sends "latlng" and the other sends "place_id", both with the "key" parameter, and each
 * emits one AddressPlaceRemote.
 */
package com.evdara.places

import com.evdara.data.remote.entity.AddressPlaceRemote
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApi {

    @GET("/maps/api/geocode/json")
    fun geocodeByLatLng(
            @Query("key") apiKey: String,
            @Query("latlng") latlng: String

    ): Single<AddressPlaceRemote>

    @GET("/maps/api/geocode/json")
    fun geocodeByPlaceId(
            @Query("key") apiKey: String,
            @Query("place_id") placeId: String
    ): Single<AddressPlaceRemote>

}
