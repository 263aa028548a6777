/*
 * Declares reservation search operations: map markers for given IDs, and results paged by a
 * nullable next token, both for optional listing, filter and sort criteria. It also covers loading
 * the dynamic home screen, saving a feed source marker, and reading and saving places. Reads
 * return Singles, and saves return Completables that signal only success or failure.
 */
package com.evdara.data.repository

import com.evdara.model.FeedSourceMarker
import com.evdara.model.ListingFilter
import com.evdara.model.SearchFilters
import com.evdara.model.SearchMarkerResults
import com.evdara.model.SearchResults
import com.evdara.model.SortOption
import com.evdara.data.place.Place
import com.evdara.home.DynamicHome
import io.reactivex.Completable
import io.reactivex.Single

interface ReservationDataSource {

    fun getSearchMarkers(
        listingFilter: ListingFilter?,
        searchFilters: SearchFilters?,
        sortOrder: SortOption?,
        ids: List<Int>
    ): Single<SearchMarkerResults>

    fun getSearchResults(
        listingFilter: ListingFilter?,
        searchFilters: SearchFilters?,
        sortOrder: SortOption?,
        nextToken: String?
    ): Single<SearchResults>

    fun getDynamicHome(): Single<DynamicHome>

    fun saveFeedSourceMarker(feedSourceMarker: FeedSourceMarker): Completable

    fun getPlaces(): Single<List<Place>>

    fun savePlace(place: Place): Completable

}
