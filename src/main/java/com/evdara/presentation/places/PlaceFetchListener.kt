/*
 * Receives the outcome of a PlaceFetcher lookup: the place details or the failure.
 */
package com.evdara.presentation.places

import com.google.android.libraries.places.api.model.Place

interface PlaceFetchListener {
    fun onPlace(placeDetails: Place)
    fun onFailure(exception: Exception)
}
