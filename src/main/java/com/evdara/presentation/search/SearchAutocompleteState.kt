/*
 * Mutable holder for autocomplete predictions, the optional Places session token and saved
 * searches; searchPlaceItemMvps must be assigned before it is read.
 */
package com.evdara.presentation.search

import com.evdara.model.Tag
import com.evdara.model.SavedSearch
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

class SearchAutocompleteState {

    var predictions: List<Tag> = arrayListOf()

    var sessionToken: AutocompleteSessionToken? = null

    var savedSearches: List<SavedSearch> = arrayListOf()

    lateinit var searchPlaceItemMvps: List<SearchPlaceItem>
}
