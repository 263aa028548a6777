/*
 * Resolves a PlaceSuggestion into an AddressPlace through the Google Maps geocoding endpoints, and
 * the API key is held for every request. The place id is preferred; when there is none, the
 * suggestion's coordinates are used. The raw AddressPlaceRemote response is then mapped to the
 * domain model.
 */
package com.evdara.data.repository.remote

import com.evdara.places.GoogleMapsApi
import com.evdara.data.remote.mapper.AddressMapper
import com.evdara.data.remote.entity.AddressPlaceRemote
import com.evdara.model.AddressPlace
import com.evdara.model.PlaceSuggestion
import com.evdara.data.repository.GeocoderDataSource
import io.reactivex.Single

/**
 * Maintains a repository of addresses from a geocoder api
 */
class GoogleMapsAddressRepository(private val googleMapsApiKey: String,
                                  private val googleMapsApiService: GoogleMapsApi,
                                  private val addressPlaceMapper: AddressMapper) : GeocoderDataSource {

    /**
     * Because of defer, the suggestion is read and the request built only at subscription, so each
     * subscription issues a fresh request.
     */
    override fun geocode(placeSuggestion: PlaceSuggestion): Single<AddressPlace> = Single.defer {

        requestAddresses(placeSuggestion)
                .map { addressPlaceMapper.fromAddressPlace(it)
                }
    }

    private fun requestAddresses(placeSuggestion: PlaceSuggestion): Single<AddressPlaceRemote> {

        val placeId = placeSuggestion.id

        // A null or empty id falls back to reverse geocoding by coordinates.
        return if (placeId.isNullOrEmpty()) {
            // "%1s" is a plain string with minimum width 1, so latitude 40.4 and longitude -3.7
            // become "40.4,-3.7".
            val latlng = String.format("%1s,%2s", placeSuggestion.latitude, placeSuggestion.longitude)
            googleMapsApiService.geocodeByLatLng(googleMapsApiKey, latlng)
        } else {
            googleMapsApiService.geocodeByPlaceId(googleMapsApiKey, placeId)
        }
    }
}
