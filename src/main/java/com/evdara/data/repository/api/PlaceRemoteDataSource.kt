/*
 * Declares remote place lookups that all take an autocomplete session token. Autocomplete returns
 * predictions for a query, with an optional type filter and country code. A place ID yields either
 * a place suggestion, used for address resolution, or city details.
 */
package com.evdara.data.repository.api

import com.evdara.model.CityPlace
import com.evdara.model.PlaceSuggestion
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import io.reactivex.Single

interface PlaceRemoteDataSource {

    fun getPlaceAddress(
        autocompleteSessionToken: AutocompleteSessionToken,
        placeId: String
    ): Single<PlaceSuggestion>

    fun autocomplete(
        autocompleteSessionToken: AutocompleteSessionToken,
        query: String,
        typeFilter: TypeFilter?,
        countryCode: String?
    ): Single<List<AutocompletePrediction>>

    fun getPlaceDetails(
        autocompleteSessionToken: AutocompleteSessionToken,
        placeId: String
    ): Single<CityPlace>

}
