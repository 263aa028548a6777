/*
 * Adapts the Places SDK PlacesClient to RxJava Singles. autocomplete bridges the asynchronous
 * prediction Task by emitting from its success and failure listeners. Both place lookups share
 * fetchPlace, which builds a fetch request with the caller's session token and place id and takes
 * the result of await on the Task. They differ only in the mapper applied, producing a
 * PlaceSuggestion or a CityPlace. Because these lookups run inside fromCallable, the fetch happens
 * on the subscribing thread when subscribed.
 */
package com.evdara.data.repository.remote

import com.evdara.data.await
import com.evdara.places.PlaceRequestComposer
import com.evdara.places.PlaceSuggestionsRequestComposer
import com.evdara.data.remote.mapper.PlaceAddressMapper
import com.evdara.model.CityPlace
import com.evdara.model.PlaceSuggestion
import com.evdara.data.repository.api.PlaceRemoteDataSource
import com.evdara.presentation.mapper.PlaceToAddressMapper
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Single

class PlaceRepository(private val placesClient: PlacesClient,
                      private val getPlaceRequestComposer: PlaceRequestComposer,
                      private val getPlaceSuggestionsRequestComposer: PlaceSuggestionsRequestComposer,
                      private val cityPlaceMapper: PlaceAddressMapper,
                      private val placeSuggestionMapper: PlaceToAddressMapper) : PlaceRemoteDataSource {

    override fun getPlaceAddress(autocompleteSessionToken: AutocompleteSessionToken,
                                 placeId: String): Single<PlaceSuggestion> = Single.fromCallable {
        // A null place, from a null response or a missing place, becomes a RuntimeException
        // delivered as onError.
        val place = fetchPlace(autocompleteSessionToken, placeId) ?: throw RuntimeException()
        placeSuggestionMapper.transform(place)
    }

    override fun autocomplete(autocompleteSessionToken: AutocompleteSessionToken,
                              query: String, filter: TypeFilter?,
                              country: String?): Single<List<AutocompletePrediction>> = Single.create { emitter ->

        val request = getPlaceSuggestionsRequestComposer
                .createPredictionsRequest(autocompleteSessionToken, query, filter, country)

        // The Task success listener emits the prediction list and the failure listener emits the
        // exception, so each request ends the Single once.
        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    emitter.onSuccess(response.autocompletePredictions)
                }
                .addOnFailureListener { exception -> emitter.onError(exception) }
    }

    override fun getPlaceDetails(autocompleteSessionToken: AutocompleteSessionToken,
                                 placeId: String): Single<CityPlace> = Single.fromCallable {

        // Here the elvis applies to the mapper's result rather than to the fetched place, so a
        // null place is still passed to fromPlace, and an error follows only if the mapper returns
        // null.
        fetchPlace(autocompleteSessionToken, placeId)
                .let { place -> cityPlaceMapper.fromPlace(place) } ?:  throw RuntimeException()
    }

    private fun fetchPlace(autocompleteSessionToken: AutocompleteSessionToken, placeId: String): Place? {
        val request = getPlaceRequestComposer
                .createFetchPlaceRequest(autocompleteSessionToken, placeId)
        val task = placesClient.fetchPlace(request)
        // Safe-call yields null when await returns no response.
        return task.await()?.place
    }
}
