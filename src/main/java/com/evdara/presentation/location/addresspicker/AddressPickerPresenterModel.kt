/*
 * Holds the address picker's mutable state: country and city filters, Places autocomplete
 * predictions, the chosen address, a map-drag flag and the autocomplete session token.
 */
package com.evdara.presentation.location.addresspicker

import com.evdara.model.AddressPlace
import com.evdara.model.CountryCode
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

/**
 * Every field has a default, so a no-argument instance is valid, and equals and hashCode cover all
 * six mutable fields.
 */
data class AddressPickerPresenterModel(
    var countryCode: CountryCode? = null,
    var cityFilter: String? = null,
    var placeSuggestions: List<AutocompletePrediction> = emptyList(),
    var addressPlace: AddressPlace? = null,
    var isUserMovingTheMap: Boolean = false,
    var autocompleteSessionToken: AutocompleteSessionToken? = null
)
