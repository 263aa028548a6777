/*
 * Maps the list under data.saved_searches into domain SavedSearch objects in the same order; an
 * empty list gives an empty list.
 */
package com.evdara.mapping

import com.evdara.data.remote.entity.SavedSearchesRemote
import com.evdara.model.SavedSearch

class SavedSearchesMapper(private val savedSearchMapper: SavedSearchMapper) {

    fun toSavedSearches(savedSearchesRemote: SavedSearchesRemote): List<SavedSearch> {
        return savedSearchesRemote.data.saved_searches.map { savedSearchMapper.toSavedSearch(it) }
    }
}
