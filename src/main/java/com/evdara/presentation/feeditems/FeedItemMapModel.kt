package com.evdara.presentation.feeditems

import com.evdara.data.model.FeedItem
import com.evdara.model.MarkerItem
import com.evdara.data.model.RoomFeedItem
import com.google.android.gms.maps.model.Marker

internal class FeedItemMapModel {
    var pictures: List<MarkerItem> = mutableListOf()
    val positions: List<Int> = mutableListOf()
    val markers: MutableList<Marker> = mutableListOf()
    val markerByFeedItem: HashMap<FeedItem, Marker> = hashMapOf()

    var selectedMarker: Marker? = null
    var selectedFeedItem: RoomFeedItem? = null

    var loading: Boolean = false
    var refreshing: Boolean = false
    var selectable: Boolean = true
    var fromCache = false

    fun addMarker(m: Marker) = markers.add(m)

    /**
     * Scans every entry and returns the first feed item whose marker equals m, or null if none
     * matches.
     */
    fun findFeedItem(m: Marker): RoomFeedItem? {
        // The cast throws if a non-room FeedItem was stored directly in the map; putMarker only
        // stores RoomFeedItem.
        return markerByFeedItem.filterValues { it == m }
                .keys.firstOrNull() as RoomFeedItem?
    }

    fun getMarker(roomFeedItem: RoomFeedItem) = markerByFeedItem[roomFeedItem]

    /**
     * Replaces any marker already mapped to an equal feed item.
     */
    fun putMarker(feedItem: RoomFeedItem, marker: Marker) {
        markerByFeedItem[feedItem] = marker
    }
}
