/*
 * Declares one geocode operation that turns a place suggestion into an address as a Single.
 */
package com.evdara.data.repository

import com.evdara.model.AddressPlace
import com.evdara.model.PlaceSuggestion
import io.reactivex.Single

interface GeocoderDataSource {

    fun geocode(addressSuggestion: PlaceSuggestion): Single<AddressPlace>

}
