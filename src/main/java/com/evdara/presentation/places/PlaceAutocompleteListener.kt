/*
 * Receives the asynchronous outcome of a PlaceAutocomplete request: predictions on success, the
 * exception otherwise.
 */
package com.evdara.presentation.places

import com.google.android.libraries.places.api.model.AutocompletePrediction

interface PlaceAutocompleteListener {
    fun onPredictions(predictions: List<AutocompletePrediction>)
    fun onFailure(exception: Exception)
}
