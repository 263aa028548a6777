/*
 * Resolves place suggestions and place IDs to addresses, and fetches city details and autocomplete
 * predictions, by delegating to a places source and two geocoders. Address resolution asks the
 * local geocoder first and turns to the remote one when the local Single errors.
 * resolvePlaceAddress first fetches a suggestion for the place ID and then runs it through that
 * same local-then-remote chain. Every result is a lazy RxJava Single, so no lookup runs until a
 * caller subscribes.
 */
package com.evdara.data.repository

import com.evdara.model.AddressPlace
import com.evdara.model.CityPlace
import com.evdara.model.PlaceSuggestion
import com.evdara.data.repository.api.PlaceRemoteDataSource
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import io.reactivex.Single
import io.reactivex.SingleSource

class AddressRepository(
    private val placeRemoteDataSource: PlaceRemoteDataSource,
    private val geocoderLocalDataSource: GeocoderDataSource,
    private val geocoderRemoteDataSource: GeocoderDataSource
) {

    /**
     * Any error from the local geocode, of any type, triggers one remote attempt; if the remote
     * also fails, its error is the one the subscriber receives.
     */
    fun resolveAddress(
        addressSuggestion: PlaceSuggestion
    ): Single<AddressPlace> = geocoderLocalDataSource
        .geocode(addressSuggestion)
        .onErrorResumeNext { fallbackToRemoteGeocode(addressSuggestion, it) }

    fun resolvePlaceAddress(
        autocompleteSessionToken: AutocompleteSessionToken,
        placeId: String
    ): Single<AddressPlace> = placeRemoteDataSource
        .getPlaceAddress(autocompleteSessionToken, placeId)
        .flatMap(::fetchAddressForPlace)

    fun getPlaceDetails(
        autocompleteSessionToken: AutocompleteSessionToken,
        placeId: String
    ): Single<CityPlace> = placeRemoteDataSource
        .getPlaceDetails(autocompleteSessionToken, placeId)

    fun getAutocompletePredictions(
        autocompleteSessionToken: AutocompleteSessionToken,
        query: String,
        typeFilter: TypeFilter?,
        countryCode: String?
    ): Single<List<AutocompletePrediction>> = placeRemoteDataSource
        .autocomplete(autocompleteSessionToken, query, typeFilter, countryCode)

    /**
     * Lets flatMap pass the fetched suggestion through resolveAddress, so place lookups get the
     * same local-then-remote fallback.
     */
    private fun fetchAddressForPlace(
        addressSuggestion: PlaceSuggestion
    ): SingleSource<out AddressPlace> = resolveAddress(addressSuggestion)

    // a failed local lookup falls back to the remote geocoder
    private fun fallbackToRemoteGeocode(
        addressSuggestion: PlaceSuggestion,
        throwable: Throwable
    ): SingleSource<out AddressPlace> = geocoderRemoteDataSource.geocode(addressSuggestion)
}
