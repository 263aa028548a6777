/*
 * Mutable city picker state with empty defaults: the listed autocomplete predictions, a selected
 * place id and the Places session token.
 */
package com.evdara.presentation.location

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

data class CityPickerPresenterModel(var placeSuggestions: List<AutocompletePrediction> = emptyList(),
                                    var placeId: String? = null,
                                    var autocompleteSessionToken: AutocompleteSessionToken? = null)
