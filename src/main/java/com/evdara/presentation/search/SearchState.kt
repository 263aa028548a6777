/*
 * Keeps mutable search-screen state: loaded feed items with a position-keyed index, a paging
 * cursor, filters, query, sort and the active list or map section. The section setters write a
 * private string that isMapView reads. clear resets feed data and filters but leaves searchPlace,
 * pendingReviewId, the flags and the section unchanged.
 */
package com.evdara.presentation.search

import androidx.collection.SparseArrayCompat
import com.evdara.model.FeedItem
import com.evdara.model.GeoMetadata
import com.evdara.model.ListingFilter
import com.evdara.model.MarkerItem
import com.evdara.model.Optional
import com.evdara.model.RoomFeedItem
import com.evdara.model.SearchFilters
import com.evdara.model.SortOption
import java.util.ArrayList

class SearchState {
    var sortByOption: SortOption? = null
    var selectedLocation: GeoMetadata? = null
    var searchQuery: String? = null
    var feedCursor: Optional<Int> = Optional.absent()
    /**
     * Starts with fresh filters, but clear sets it to null, so readers must handle null after a
     * clear.
     */
    var defaultFilters: SearchFilters? = SearchFilters.create()
    var feedItemsBackup = ArrayList<MarkerItem>()
    var feedItems = ArrayList<FeedItem>()
    var feedPositions = mutableListOf<Int>()
    private val feedItemsByPosition = SparseArrayCompat<FeedItem>()
    var searchPlace: ListingFilter? = null
    var pendingReviewId = 0
    private var analyticsScreen: String? = null
    var searchFilters: SearchFilters? = null
    var recentSearches = mutableListOf<SearchFilterItem>()
    var savedSearch: ListingFilter? = null

    var hasSearchPlace = false
    var hasSearchResults = false
    var isFirstLoad = true

    var isLoadingMore = false

    /**
     * Matches ignoring case, and is false until setSectionMap runs, since analyticsScreen starts
     * null.
     */
    fun isMapView() = SECTION_MAP.equals(analyticsScreen, ignoreCase = true)

    fun clear() {
        feedItems.clear()
        feedItemsByPosition.clear()
        feedPositions.clear()
        feedItemsBackup.clear()
        recentSearches.clear()
        searchFilters = null
        savedSearch = null
        feedCursor = Optional.absent()
        defaultFilters = null
        sortByOption = null
        searchQuery = null
    }

    fun setSectionList() {
        analyticsScreen = SECTION_LIST
    }

    fun setSectionMap() {
        analyticsScreen = SECTION_MAP
    }

    /**
     * Casts the item to RoomFeedItem and uses its roomId as an Int index key; a null roomId skips
     * only the index removal.
     */
    fun removeFeedItem(feedItem: FeedItem) {
        (feedItem as RoomFeedItem).roomId?.toInt()?.run {
            feedItemsByPosition.remove(this)
        }
        feedItems.remove(feedItem)
    }

    companion object {
        private const val SECTION_LIST = "view_section_list"
        private const val SECTION_MAP = "view_section_map"
    }
}
