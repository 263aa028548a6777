/*
 * Mutable map state: marker lists, a feed-item-to-marker map, shown ids, the current selection and
 * loading flags. Lookup runs both ways over feedItemMarkerHashMap, by item through a hash lookup
 * and by marker through a full scan.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem
import com.evdara.model.MarkerItem
import com.evdara.model.RoomFeedItem
import com.google.android.gms.maps.model.Marker

class FeedItemMapModel {
    var pictures: List<MarkerItem> = mutableListOf()
    val positions: List<Int> = mutableListOf()
    val markers: MutableList<Marker> = mutableListOf()
    val feedItemMarkerHashMap: HashMap<FeedItem, Marker> = hashMapOf()
    val shownIds: MutableSet<Int?> = mutableSetOf()

    var selectedMarker: Marker? = null
    var selectedFeedItem: RoomFeedItem? = null

    var isLoading: Boolean = false
    var isRefreshing: Boolean = false
    var isSelectable: Boolean = true
    var isFromCache = false

    fun addMarker(m: Marker) = markers.add(m)

    /**
     * Scans every entry, so cost grows with the map. If several items share a marker, the first
     * key in HashMap iteration order wins. Keys are expected to be RoomFeedItem, as
     * putMarkerForItem stores them.
     */
    fun getFeedItemByMarker(m: Marker): RoomFeedItem? {
        return feedItemMarkerHashMap.filterValues { it == m }
                .keys.firstOrNull() as RoomFeedItem?
    }

    fun getMarker(roomFeedItem: RoomFeedItem) = feedItemMarkerHashMap[roomFeedItem]

    fun putMarkerForItem(feedItem: RoomFeedItem, marker: Marker) {
        feedItemMarkerHashMap[feedItem] = marker
    }
}
