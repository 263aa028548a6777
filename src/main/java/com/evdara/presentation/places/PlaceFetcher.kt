/*
 * Looks up one place's details by ID through the Places SDK and reports the result to a
 * PlaceFetchListener. fetchPlace builds a request with the session token and a fixed field list,
 * then returns immediately while the SDK completes it asynchronously.
 */
package com.evdara.presentation.places

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient

class PlaceFetcher(
    private val placesClient: PlacesClient
) {
    fun fetchPlace(
        autocompleteSessionToken: AutocompleteSessionToken,
        placeId: String,
        listener: PlaceFetchListener
    ) {

        val fetchRequest = buildRequest(autocompleteSessionToken, placeId)

        // Exactly one of onPlace or onFailure runs per call, after the request completes.
        placesClient.fetchPlace(fetchRequest)
            .addOnSuccessListener { response ->
                val place = response.place
                listener.onPlace(place)
            }
            .addOnFailureListener { exception ->
                listener.onFailure(exception)
            }
    }

    private fun buildRequest(token: AutocompleteSessionToken?, placeId: String): FetchPlaceRequest {
        return FetchPlaceRequest.builder(
            placeId,
            placeFields()
        )
            .setSessionToken(token)
            .build()
    }

    /**
     * Only these four fields are requested, so the Place handed to onPlace carries the ID, name,
     * coordinates and address. Code that needs any other field must add it to this list.
     */
    private fun placeFields(): List<Place.Field> {
        return listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS
        )
    }

}
