/*
 * Wraps a Places SDK client to request autocomplete predictions for a query and hands the outcome
 * to a PlaceAutocompleteListener. autocomplete builds the request through buildRequest, sends it
 * asynchronously and returns at once. The listener later receives either the prediction list or
 * the exception. The type filter and country are optional and are applied only when non-null.
 */
package com.evdara.presentation.places

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

class PlaceAutocomplete(private val placesClient: PlacesClient) {

    fun autocomplete(
        autocompleteSessionToken: AutocompleteSessionToken,
        query: String,
        filter: TypeFilter?,
        country: String?,
        listener: PlaceAutocompleteListener
    ) {

        val request = buildRequest(
            token = autocompleteSessionToken,
            query = query,
            filter = filter,
            country = country
        )

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                val predictions = response.autocompletePredictions
                // Predictions are forwarded exactly as the response returns them, with no
                // filtering or sorting here.
                listener.onPredictions(predictions)
            }
            .addOnFailureListener { exception ->
                listener.onFailure(exception)
            }
    }


    private fun buildRequest(
        token: AutocompleteSessionToken?,
        query: String?,
        filter: TypeFilter?,
        country: String?
    ): FindAutocompletePredictionsRequest {

        val builder = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(query)

        // A null filter or country leaves that builder field untouched rather than setting it to
        // null.
        filter?.let { builder.setTypeFilter(it) }
        country?.let { builder.setCountry(it) }

        return builder.build()
    }
}
