/*
 * Contract the map presenter drives: list updates, panel, empty and loading states, marker
 * selection and info, and queries on map movement and visibility that the presenter uses when
 * handling marker clicks.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem
import com.evdara.model.MarkerItem
import com.evdara.model.RoomFeedItem
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.google.android.gms.maps.model.Marker

interface FeedItemsMapView : ReadyView, PresenterAware, ViewCallbacks {

    fun showEmptyState()

    fun setItems(items: List<FeedItem>)

    fun hidePanel()

    fun notifyDataChanged()

    fun selectMarker(marker: Marker)

    fun removeItem(position: Int)

    fun showPosition(position: Int, totalPositions: Int)

    fun hideEmptyState()

    fun showPanel()

    fun showMapLoading()

    fun onSearchAreaChanged()

    fun showRoomMarkers(pictures: List<MarkerItem>)

    /**
     * Read by the presenter's selectCurrentMarker and passed as onMarkerClick's fromMap argument.
     */
    fun isMapMoving(): Boolean

    fun isMapVisible(): Boolean

    fun showMarkerInfo(marker: Marker, feedItem: RoomFeedItem,
                       isSelectable: Boolean, isIdShown: Boolean)

    fun showMapEmpty()

    fun showFeedItemSelected(feedItem: FeedItem)

    fun refreshSearch(): Boolean
}
