/*
 * Mutable screen state: saved searches, their selection, and edit-mode and loading flags.
 */
package com.evdara.presentation.savedsearches

import com.evdara.model.SavedSearch

class SavedSearchesState {

    var savedSearches: MutableList<SavedSearch> = arrayListOf()

    val selectedSearches: MutableSet<SavedSearch> = linkedSetOf()

    var editMode = false

    var loading = false
}
