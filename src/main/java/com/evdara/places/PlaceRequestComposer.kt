/*
 * Builds Places SDK FetchPlaceRequests that tie a place id to the autocomplete session token and
 * limit the response to a fixed field set.
 */
package com.evdara.places

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest

class PlaceRequestComposer() {

    private fun placeFields(): List<Place.Field> {
        // Only these four fields are requested, so getters for any other Place field return null
        // on fetched places.
        return listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
    }

    fun createFetchPlaceRequest(autocompleteSessionToken: AutocompleteSessionToken, placeId: String): FetchPlaceRequest {
        val placeFields: List<Place.Field> = placeFields()
        return FetchPlaceRequest.builder(placeId, placeFields)
                .setSessionToken(autocompleteSessionToken)
                .build()
    }
}
