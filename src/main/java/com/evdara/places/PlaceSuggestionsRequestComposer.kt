/*
 * Builds autocomplete prediction requests from a session token and query, adding the type filter
 * and country only when they are given.
 */
package com.evdara.places

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

class PlaceSuggestionsRequestComposer() {

    fun createPredictionsRequest(autocompleteSessionToken: AutocompleteSessionToken, query: String, filter: TypeFilter?, country: String?): FindAutocompletePredictionsRequest {
        val builder = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(autocompleteSessionToken)
                .setQuery(query)

        // A null filter or country leaves that builder option unset, so predictions are not
        // restricted by it.
        filter?.let { f ->
            builder.setTypeFilter(f)
        }
        country?.let { c ->
            builder.setCountry(c)
        }
        return builder.build()
    }
}
