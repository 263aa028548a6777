/*
 * Converts the search markers payload into SearchMarkerResults, which holds the results mapped by
 * MarkerResultsMapper together with next_token.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.SearchMarkersData
import com.evdara.model.SearchMarkerResults

class SearchMarkersMapper(private val markerResultsMapper: MarkerResultsMapper) : Mapper<SearchMarkersData, SearchMarkerResults> {

    override fun map(item: SearchMarkersData): SearchMarkerResults {
        return item

            .let {

                    // The mapped results and next_token are carried as a Pair, and its first and
                    // second become the SearchMarkerResults arguments.
                    markersData ->

                markersData.data.results.map { markerResultsMapper.transform(it) } to markersData.data.next_token

            }

            .let { SearchMarkerResults(it.first, it.second) }
    }
}
