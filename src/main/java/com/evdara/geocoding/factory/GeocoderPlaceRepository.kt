/*
 * Turns a place suggestion into one AddressPlace using the platform Geocoder. geocode defers the
 * lookup until subscription. geocodeFirstPlace takes the first address or fails. findAddresses
 * chooses the query: the suggestion's name first, then its address, then its coordinates. The
 * mapper builds the AddressPlace from that device address together with the original suggestion.
 */
package com.evdara.geocoding.factory

import android.location.Address
import android.location.Geocoder
import com.evdara.data.remote.mapper.AddressMapper
import com.evdara.model.AddressPlace
import com.evdara.model.PlaceSuggestion
import com.evdara.data.repository.GeocoderDataSource
import io.reactivex.Single

class GeocoderPlaceRepository(
    private val geocoder: Geocoder,
    private val addressPlaceMapper: AddressMapper) : GeocoderDataSource {

    override fun geocode(placeSuggestion: PlaceSuggestion): Single<AddressPlace> {
        // fromCallable runs the blocking Geocoder call on whichever thread subscribes and turns
        // the thrown Throwable into the Single's error.
        return Single.fromCallable { geocodeFirstPlace(placeSuggestion) }
    }

    private fun geocodeFirstPlace(placeSuggestion: PlaceSuggestion): AddressPlace {
        val addressList = findAddresses(placeSuggestion)
        if (addressList.isEmpty()) {
            throw Throwable("Geocoder error: no results")
        } else {
            return addressPlaceMapper.fromDeviceAddress(addressList.first(), placeSuggestion)
        }
    }

    /**
     * Each query asks for at most one result, and a null reply becomes an empty list. For example,
     * a suggestion with an empty name and a non-empty address is looked up by its address. The
     * coordinate casts throw if either coordinate is null.
     */
    private fun findAddresses(placeSuggestion: PlaceSuggestion): List<Address> =
        if (!placeSuggestion.name.isNullOrEmpty()) {
            geocoder.getFromLocationName(placeSuggestion.name, 1) ?: listOf()
        } else if (!placeSuggestion.address.isNullOrEmpty()) {
            geocoder.getFromLocationName(placeSuggestion.address, 1) ?: listOf()
        } else {
            geocoder.getFromLocation(placeSuggestion.latitude as Double, placeSuggestion.longitude as Double, 1) ?: listOf()
        }
}
