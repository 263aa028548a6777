/*
 * Creates SearchRoomsParams by letting RoomSearchParamsMapper translate the filters and sort
 * order, then adds the excluded room ids and a fixed page size.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.SearchRoomsParams
import com.evdara.model.ListingFilter
import com.evdara.model.SearchFilters
import com.evdara.model.SortOption

class SearchRoomsParamsFactory(
        private val searchRoomsParamsMapper: RoomSearchParamsMapper
) {

    fun createParams(
            searchFilters: SearchFilters?,
            listingFilter: ListingFilter?,
            sortOrder: SortOption?,
            excludedIds: List<Int>
    ): SearchRoomsParams {
        val params = searchRoomsParamsMapper.toSearchRoomsParams(searchFilters, listingFilter, sortOrder)
        // Each id is added with its own call, so an empty list adds none.
        excludedIds.forEach { id -> params.addExcludedIds(id) }
        // Every request asks for MAX_PER_PAGE, which is 120, results per page.
        params.addPerPage(MAX_PER_PAGE)
        return params
    }

    companion object {
        private const val MAX_PER_PAGE: Int = 120
    }
}
