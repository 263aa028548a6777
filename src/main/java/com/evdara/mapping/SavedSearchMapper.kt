/*
 * Builds a domain SavedSearch from its remote form. The filters go through FiltersMapper, and
 * SearchPlaceMapper builds the search place from the location, coordinates and bounds stored in
 * those same remote filters. The id and alert are wrapped in Optional.
 */
package com.evdara.mapping

import com.evdara.data.remote.entity.SavedSearchRemote
import com.evdara.model.Optional
import com.evdara.model.SavedSearch

class SavedSearchMapper(
    private val searchFiltersMapper: FiltersMapper,
    private val searchPlaceMapper: SearchPlaceMapper) {

    fun toSavedSearch(savedSearchRemote: SavedSearchRemote): SavedSearch {
        return SavedSearch(
            Optional.of(savedSearchRemote.id),
            savedSearchRemote.name,
            searchFiltersMapper.toFilters(savedSearchRemote.filters),
            searchPlaceMapper.toSearchPlace(
                locationRemote = savedSearchRemote.filters.location,
                coordinatesRemote = savedSearchRemote.filters.coordinates,
                boundsRemote = savedSearchRemote.filters.bounds),
            Optional.of(savedSearchRemote.alert)
        )
    }
}
