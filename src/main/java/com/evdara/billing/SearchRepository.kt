package com.evdara.billing

import com.evdara.analytics.tracking.JsonMapper
import com.evdara.core.model.PlaceAddress
import com.evdara.home.DynamicHome
import com.evdara.data.remote.mapper.RoomSearchParamsMapper
import com.evdara.data.remote.mapper.SearchMarkersMapper
import com.evdara.data.remote.mapper.SearchResultsMapper
import com.evdara.data.remote.mapper.SearchRoomsParamsFactory
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.remote.entity.SearchMarkersData
import com.evdara.data.remote.entity.SearchResultsData
import com.evdara.data.repository.remote.ApiService
import com.evdara.model.FeedSource
import com.evdara.model.FeedSource.NoneSource
import com.evdara.model.ListingFilter
import com.evdara.model.PageSource
import com.evdara.model.PageSource.ResultsPageSource
import com.evdara.model.PageSource.SeekerPreferencesSource
import com.evdara.domain.model.SearchDataHeader
import com.evdara.model.SearchEntryPoint
import com.evdara.model.SearchEntryPoint.NoneEntryPoint
import com.evdara.model.SearchFilters
import com.evdara.model.SearchMarkerResults
import com.evdara.domain.model.SearchOrder
import com.evdara.model.SearchOrigin
import com.evdara.model.SearchOrigin.NoneOrigin
import com.evdara.model.SearchResults
import com.evdara.model.SortOrder
import com.evdara.data.repository.ReservationDataSource
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable

class SearchRepository(private val apiService: ApiService,
                       private val preferencesHelper: AppPreferences,
                       private val jsonSerializer: JsonMapper,
                       private val searchRoomsParamsMapper: RoomSearchParamsMapper,
                       private val searchRoomMarkersParamsMapper: SearchRoomsParamsFactory,
                       private val searchResultsDataMapper: SearchResultsMapper,
                       private val searchMarkersDataMapper: SearchMarkersMapper) : ReservationDataSource {

    /**
     * Captures the full generic list type so the stored JSON is read back as PlaceAddress items
     * rather than untyped values.
     */
    private val typeListPlaceAddress = object : TypeToken<ArrayList<PlaceAddress>>() {}.type

    /**
     * Puts all five search tracking preferences back to their None values.
     */
    private fun resetSearchPreferences() {
        preferencesHelper.searchSource = NoneEntryPoint.value
        preferencesHelper.mapUsage = NoneOrigin.label
        preferencesHelper.roomViewSource = NoneSource.name
        preferencesHelper.searchSorting = SortOrder.None.value
        preferencesHelper.searchSourceScreen = PageSource.None.name
    }

    private fun mapMarkersData(data: SearchMarkersData) = searchMarkersDataMapper.map(data)

    private fun mapSearchResults(data: SearchResultsData) = searchResultsDataMapper.map(data)

    override fun searchMarkers(listingFilter: ListingFilter?,
                               searchFilters: SearchFilters?,
                               order: SearchOrder?,
                               excludedIds: List<Int>): Observable<SearchMarkerResults> {
        return searchRoomMarkersParamsMapper
                .createParams(searchFilters, listingFilter, order, excludedIds)
                .let(apiService::searchRoomMarkers)
                .map(::mapMarkersData)
    }

    override fun searchRooms(listingFilter: ListingFilter?,
                             searchFilters: SearchFilters?,
                             order: SearchOrder?,
                             searchId: String?): Observable<SearchResults> = searchRoomsParamsMapper
            .toSearchRoomsParams(searchFilters, listingFilter, order, searchId)
            .let(apiService::searchRooms)
            .map(::mapSearchResults)

    override fun getDynamicHome(): Observable<DynamicHome> = apiService.getDynamicHome(null)

    /**
     * Nothing is written until subscription, and each header type updates only its own preference.
     */
    override fun setSearchDataHeader(searchDataHeader: SearchDataHeader) =
            Completable.create { emitter ->
                when (searchDataHeader) {
                    is SearchEntryPoint -> {
                        // A new entry point clears the room view source and map usage left over
                        // from the previous search.
                        preferencesHelper.searchSource = searchDataHeader.value
                        preferencesHelper.roomViewSource = NoneSource.name
                        preferencesHelper.mapUsage = NoneOrigin.label
                    }
                    is FeedSource -> {
                        // Reset runs before roomViewSource is set, because the reset writes
                        // NoneSource and would otherwise overwrite it.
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
                            preferencesHelper.searchSourceScreen = searchDataHeader.name
                        }
                    }
                    is PageSource -> {
                        // Only page sources not caught by the ResultsPageSource branch reach here,
                        // because `when` takes the first matching branch.
                        preferencesHelper.searchSourceScreen = searchDataHeader.name
                    }
                }
                emitter.onComplete()
            }

    /**
     * The stored JSON is parsed when this is called, not on subscription; with nothing stored, an
     * empty list is emitted.
     */
    override fun getPlaceAddresses(): Observable<List<PlaceAddress>> =
            (preferencesHelper
                    .userSearches
                    ?.let { jsonSerializer.fromJson<List<PlaceAddress>>(it, typeListPlaceAddress) }
                    ?: ArrayList())
                    .let(Observable::just)

    /**
     * The preference is written when this method is called, not on subscription. The returned
     * Completable only signals completion.
     */
    override fun addUserSearch(search: PlaceAddress): Completable =
            with(preferencesHelper) {
                // With no stored history, the list starts with just this search.
                if (userSearches == null) {
                    mutableListOf(search)
                } else {
                    (jsonSerializer.fromJson<MutableList<PlaceAddress>>(userSearches, typeListPlaceAddress))
                            .apply {
                                // Removing before adding moves a repeated search (matched by
                                // PlaceAddress equality) to the end, so it is never stored twice
                                // and the newest is last.
                                remove(search)
                                add(search)
                            }
                }
            }
                    .let(jsonSerializer::toJson)
                    .let(preferencesHelper::setUserSearches)
                    .let { Completable.complete() }

}
