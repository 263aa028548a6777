/*
 * Implements ReservationDataSource for room search. It builds request parameters from filters, the
 * sort option and ids, calls the API, and maps the response into search or marker results.
 * saveFeedSourceMarker records in preferences where a search came from, how it was sorted and
 * which screen started it, and each kind of marker overwrites a different set of keys. Recent
 * searches are kept in preferences as a JSON list of Place. They are read back with a captured
 * generic type, and savePlace rewrites the whole list.
 */
package com.evdara.billing

import com.evdara.analytics.tracking.JsonMapper
import com.evdara.home.DynamicHome
import com.evdara.data.remote.mapper.RoomSearchParamsMapper
import com.evdara.data.remote.mapper.SearchMarkersMapper
import com.evdara.data.remote.mapper.SearchResultsMapper
import com.evdara.data.remote.mapper.SearchRoomsParamsFactory
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.remote.entity.SearchMarkersData
import com.evdara.data.remote.entity.SearchResultsData
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.model.FeedSource
import com.evdara.model.FeedSource.NoneSource
import com.evdara.model.ListingFilter
import com.evdara.model.PageSource
import com.evdara.model.PageSource.ResultsPageSource
import com.evdara.model.PageSource.SeekerPreferencesSource
import com.evdara.model.FeedSourceMarker
import com.evdara.model.SearchEntryPoint
import com.evdara.model.SearchFilters
import com.evdara.model.SearchMarkerResults
import com.evdara.model.SearchOrigin
import com.evdara.model.SearchOrigin.NoneOrigin
import com.evdara.model.SearchResults
import com.evdara.model.SortOrder
import com.evdara.model.SortOption
import com.evdara.data.place.Place
import com.evdara.data.repository.ReservationDataSource
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single

class SearchRepository(private val apiService: BadiApiService,
                       private val preferencesHelper: AppPreferences,
                       private val jsonSerializer: JsonMapper,
                       private val searchRoomsParamsMapper: RoomSearchParamsMapper,
                       private val searchRoomMarkersParamsMapper: SearchRoomsParamsFactory,
                       private val searchResultsDataMapper: SearchResultsMapper,
                       private val searchMarkersDataMapper: SearchMarkersMapper) : ReservationDataSource {

    /**
     * Captures the full generic list type so the stored JSON is read back as Place items
     * rather than untyped values.
     */
    private val typeListPlaceAddress = object : TypeToken<ArrayList<Place>>() {}.type

    /**
     * Puts all five search-tracking keys back to their None values. It runs when an auth-required
     * feed source is saved, so the screen source and sorting are cleared as well.
     */
    private fun resetSearchPreferences() {
        preferencesHelper.searchSource = SearchEntryPoint.None.value
        preferencesHelper.mapUsage = NoneOrigin.label
        preferencesHelper.roomViewSource = NoneSource.name
        preferencesHelper.searchSorting = SortOrder.None.value
        preferencesHelper.searchSourceScreen = PageSource.NoneSource.name
    }

    private fun mapMarkersData(data: SearchMarkersData) = searchMarkersDataMapper.map(data)

    private fun mapSearchResults(data: SearchResultsData) = searchResultsDataMapper.map(data)

    /**
     * The parameters are built when this method is called. The API Single then carries them, and
     * its response is mapped into SearchMarkerResults.
     */
    override fun getSearchMarkers(listingFilter: ListingFilter?,
                               searchFilters: SearchFilters?,
                               order: SortOption?,
                               excludedIds: List<Int>): Single<SearchMarkerResults> {
        return searchRoomMarkersParamsMapper
                .createParams(searchFilters, listingFilter, order, excludedIds)
                .let(apiService::getSearchMarkers)
                .map(::mapMarkersData)
    }

    /**
     * Follows the same build, call and map chain as getSearchMarkers, but with a separate
     * parameter mapper, and searchId takes the place of excludedIds.
     */
    override fun getSearchResults(listingFilter: ListingFilter?,
                             searchFilters: SearchFilters?,
                             order: SortOption?,
                             searchId: String?): Single<SearchResults> = searchRoomsParamsMapper
            .toSearchRoomsParams(searchFilters, listingFilter, order, searchId)
            .let(apiService::searchRooms)
            .map(::mapSearchResults)

    override fun getDynamicHome(): Single<DynamicHome> = apiService.getDynamicHome(null)

    /**
     * The preference writes run on subscription, and then the Completable completes. A marker that
     * matches none of the branches writes nothing and still completes.
     */
    override fun saveFeedSourceMarker(searchDataHeader: FeedSourceMarker) =
            Completable.create { emitter ->
                when (searchDataHeader) {
                    is SearchEntryPoint -> {
                        // A new entry point starts a fresh trail, so the room-view source and map
                        // usage left by an earlier search are cleared.
                        preferencesHelper.searchSource = searchDataHeader.value
                        preferencesHelper.roomViewSource = NoneSource.name
                        preferencesHelper.mapUsage = NoneOrigin.label
                    }
                    is FeedSource -> {
                        // For an auth-required source, every key is reset first and roomViewSource
                        // is set afterwards. After this branch, roomViewSource is therefore the
                        // only one of the five keys that is not None.
                        if (searchDataHeader.isAuthRequired) {
                            resetSearchPreferences()
                        }
                        preferencesHelper.roomViewSource = searchDataHeader.name
                    }
                    is SortOrder -> preferencesHelper.searchSorting = searchDataHeader.value
                    is SearchOrigin -> preferencesHelper.mapUsage = searchDataHeader.label
                    is ResultsPageSource -> {
                        // A search started from the seeker preferences screen keeps that source
                        if (preferencesHelper.searchSourceScreen != SeekerPreferencesSource.name) {
                            // Because when takes the first matching branch, a ResultsPageSource
                            // that is also a PageSource is handled here and never reaches the
                            // general PageSource branch below.
                            preferencesHelper.searchSourceScreen = searchDataHeader.name
                        }
                    }
                    is PageSource -> {
                        // Any other page source always overwrites the screen, including one
                        // recorded earlier from the seeker preferences screen.
                        preferencesHelper.searchSourceScreen = searchDataHeader.name
                    }
                }
                emitter.onComplete()
            }

    /**
     * userSearches is read and parsed when getPlaces is called, not on subscription. If nothing is
     * stored, the result is an empty list rather than an error.
     */
    override fun getPlaces(): Single<List<Place>> =
            (preferencesHelper
                    .userSearches
                    ?.let { jsonSerializer.fromJson<List<Place>>(it, typeListPlaceAddress) }
                    ?: ArrayList())
                    .let { Single.just(it) }

    /**
     * The stored list is read, changed and written back as soon as savePlace is called. The
     * returned Completable is already complete and does no further work when subscribed.
     */
    override fun savePlace(search: Place): Completable =
            with(preferencesHelper) {
                if (userSearches == null) {
                    // When no JSON is stored yet, the new list holds only this search.
                    mutableListOf(search)
                } else {
                    (jsonSerializer.fromJson<MutableList<Place>>(userSearches, typeListPlaceAddress))
                            .apply {
                                // Removing before adding moves a repeated search (matched by
                                // Place equality) to the end, so it is never stored twice
                                // and the newest is last.
                                remove(search)
                                // For a stored list [A, B, C], saving B gives [A, C, B], and
                                // saving a new D gives [A, B, C, D].
                                add(search)
                            }
                }
            }
                    .let(jsonSerializer::toJson)
                    .let(preferencesHelper::setUserSearches)
                    .let { Completable.complete() }

}
