/*
 * Presents search results both as a list and as map markers. It registers itself with the shared
 * SearchResultsParentPresenter as its results view, reads the room items from that presenter's
 * filters, and keeps marker state (the marker set, the item-to-marker map, the selected marker and
 * item, shown ids and flags) in FeedItemMapModel. The parent presenter calls back through the
 * SearchResultsView methods, and onShowEmpty and showResults redraw the list and markers. View
 * updates go through viewIfReady and are dropped while the view is not ready, while the view
 * property is read directly for clicks and map queries. The search-header use case runs on load,
 * place selection and item clicks, and is disposed on detach.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem
import com.evdara.model.ListingFilter
import com.evdara.model.MarkerItem
import com.evdara.model.FeedSource
import com.evdara.model.RoomFeedItem
import com.evdara.model.SearchOrigin
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.search.SearchResultsParentPresenter
import com.evdara.presentation.search.SearchResultsView
import com.google.android.gms.maps.model.Marker

class FeedItemsMapPresenter constructor(
        private val navigator: ScreenNavigator,
        private val parentPresenter: SearchResultsParentPresenter,
        private val feedItemsMapPresenterModel: FeedItemMapModel,
        private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase
) : ReadinessPresenter<FeedItemsMapView>(), FeedItemsAdapterModel, SearchResultsView, FeedItemClickListener {

    /**
     * Registers at construction, before any view is attached; callbacks that arrive earlier reach
     * no view because they go through viewIfReady.
     */
    init {
        parentPresenter.setResultsView(this)
    }

    private val viewIfReady: FeedItemsMapView? get() = getViewIfReady()

    private val view: FeedItemsMapView get() = getView()

    /**
     * Recomputed on every read from the parent's filters, keeping only RoomFeedItem entries;
     * bindViewHolder and getMarkerAt index into this filtered list.
     */
    val feedItems: List<RoomFeedItem>
        get() = parentPresenter.filters.filterIsInstance(RoomFeedItem::class.java)

    val visibleItems: Int get() = parentPresenter.visibleCount

    override fun getItemCount(): Int { return feedItems.size }

    override fun bindViewHolder(feedItemRoomView: FeedItemRoomView, position: Int) {
        feedItemRoomView.bindFeedItem(feedItems[position], this)
    }

    override fun showEmptyState() {
        viewIfReady?.notifyDataChanged()
        viewIfReady?.showEmptyState()
    }

    fun refreshIfNeeded() {
        // Example: with isFromCache false and isRefreshing true, isSelectable and isRefreshing are
        // cleared, so the inner check sees only isLoading; isFromCache is then set to true, so the
        // next call passes the outer check again.
        if (feedItemsMapPresenterModel.isFromCache || isLoadingMore) {
            setVisibleMarkers(false)
            setEmpty(false)
            if (feedItemsMapPresenterModel.isLoading || isLoadingMore) {
                viewIfReady?.showMapEmpty()
            }
            setRefreshing(true)

            viewIfReady?.refreshSearch()
        }
    }

    override fun onItemClick(position: Int) {
        // Removes the row at position from the view; opening a room is handled by onItemClicked.
        viewIfReady?.removeItem(position)
    }

    override fun onShowError() {
        viewIfReady?.let { view ->
            view.hideEmptyState()
            view.showLoading()
            view.showMapLoading()
        }
    }

    /**
     * Acts only on a ready view. It scrolls to the top and refreshes the list, then shows the
     * empty state when there are no room items. Markers are redrawn and a marker is reselected
     * only while the parent reports its filters open, and old markers are cleared first only when
     * both pictures and the marker set are non-empty.
     */
    override fun onShowEmpty() {
        viewIfReady?.let { view ->
            parentPresenter.scrollToTop()
            view.hideLoading()
            view.notifyDataChanged()

            if (feedItems.isEmpty()) {
                view.showEmptyState()
            } else {
                val filtersOpen = parentPresenter.isFiltersOpen
                if (filtersOpen) {
                    if (hasMarkersAndItems()) {
                        clearMarkers()
                    }
                    view.setItems(feedItems)
                    view.showRoomMarkers(pictures)
                    selectCurrentMarker()
                }
            }
        }
    }

    override fun onShowLoading() {
        viewIfReady?.showLoading()
    }

    override fun onHideLoading() {
        viewIfReady?.hideLoading()
    }

    override fun onRetry() {
        viewIfReady?.hideLoading()
    }

    fun onPlaceSelected(searchPlace: ListingFilter) {
        // Records the new-search origin before the parent presenter runs the search.
        saveSearchDataHeaderUseCase.execute(SearchOrigin.NewSearchOrigin, CompletableObserverBase())
        parentPresenter.showResults(searchPlace)
    }

    fun setPanelVisible(isVisible: Boolean) {
        parentPresenter.setMapEnabled(isVisible)
        if (isVisible) {
            viewIfReady?.showPanel()
        } else {
            viewIfReady?.hidePanel()
        }
    }

    override fun onItemClicked(position: Int) {
        // FeedSource.Search is recorded before the room at position opens; view is read directly
        // here, not through viewIfReady.
        saveSearchDataHeaderUseCase.execute(FeedSource.Search, CompletableObserverBase())
        navigator.openRoomDetailByIndex(view, position)
    }

    fun startLoading() {
        viewIfReady?.let { view ->
            view.showLoading()
            saveSearchDataHeaderUseCase.execute(SearchOrigin.NewSearchOrigin, CompletableObserverBase())
            parentPresenter.setLoading(true)
        }
    }

    fun onRefreshRequested() {
        parentPresenter.clearSearchFocus()
        if (parentPresenter.isSearchEnabled) {
            onShowEmpty()
        }
    }

    /**
     * setVisibleMarkers and hasPendingLoad share the model's isSelectable flag: the first writes
     * it and the second reads it.
     */
    fun setVisibleMarkers(isVisible: Boolean) {
        feedItemsMapPresenterModel.isSelectable = isVisible
    }

    fun hasPendingLoad(): Boolean = feedItemsMapPresenterModel.isSelectable

    override fun showLoadingIndicator() {
        viewIfReady?.onSearchAreaChanged()
    }

    /**
     * Writes isFromCache, which refreshIfNeeded tests.
     */
    fun setRefreshing(isFromCache: Boolean) {
        feedItemsMapPresenterModel.isFromCache = isFromCache
    }

    /**
     * Returns null when marker is null and Unit otherwise; true gives z 1 and false gives 0.5, so
     * a true marker draws over false ones.
     */
    fun setMarkerZIndex(marker: Marker?, zIndex: Boolean): Unit? {
        return marker?.let {
            marker.zIndex = if (zIndex) 1f else 0.5f
        }
    }

    fun isMarkerShown(marker: Marker): Boolean {
        return feedItemsMapPresenterModel.addMarker(marker)
    }

    /**
     * clearMarkers empties the plain marker set, and clearAllMarkers empties the item-to-marker
     * map; each hides and removes every marker from the map before clearing its collection.
     */
    private fun clearMarkers() {
        feedItemsMapPresenterModel.markers.forEach {
            removeMarker(it)
        }
        feedItemsMapPresenterModel.markers.clear()
    }

    private fun clearAllMarkers() {
        feedItemsMapPresenterModel.feedItemMarkerHashMap.values.forEach {
            removeMarker(it)
        }
        feedItemsMapPresenterModel.feedItemMarkerHashMap.clear()
    }

    fun setSearchPage(pageIndex: Int) {
        parentPresenter.setPageIndex(pageIndex)
    }

    /**
     * An empty marker list keeps the previous pictures. For example, with no new markers, no
     * stored pictures and no room items, the empty state is shown; otherwise the stored pictures
     * are drawn.
     */
    override fun showResults(roomMarkers: List<MarkerItem>) {
        if (roomMarkers.isNotEmpty()) {
            feedItemsMapPresenterModel.pictures = roomMarkers.toList()
            if (hasMarkersAndItems()) {
                clearMarkers()
            }
        }

        viewIfReady?.hideLoading()
        if (feedItemsMapPresenterModel.pictures.isEmpty() && feedItems.isEmpty()) {
            showEmptyState()
        } else {
            viewIfReady?.showRoomMarkers(feedItemsMapPresenterModel.pictures)
        }
    }

    private fun getMarkerFor(feedItem: RoomFeedItem): Marker? {
        return feedItemsMapPresenterModel.feedItemMarkerHashMap[feedItem]
    }

    private val pictures: List<MarkerItem> get() = feedItemsMapPresenterModel.pictures

    private fun hasMarkersAndItems(): Boolean {
        return pictures.isNotEmpty() && feedItemsMapPresenterModel.markers.isNotEmpty()
    }

    fun hasMapMarkers(): Boolean {
        return feedItemsMapPresenterModel.feedItemMarkerHashMap.isNotEmpty()
    }

    private val selectedItem: RoomFeedItem? get() = feedItemsMapPresenterModel.selectedFeedItem

    override fun showSummary(feedItem: FeedItem) {
        viewIfReady?.showFeedItemSelected(feedItem)
    }

    /**
     * Returns false only when the marker is known, the map is visible and an item is found; true
     * otherwise. Before the new marker becomes selected, the previously selected marker's info is
     * redrawn as not selectable and its room id is recorded as shown.
     */
    fun onMarkerClick(marker: Marker, fromMap: Boolean): Boolean {
        parentPresenter.setLoadingVisible(fromMap)
        if (!fromMap) { viewIfReady?.hidePanel() }

        if (hasMarker(marker) && view.isMapVisible()) {
            val feedItem = getFeedItemFor(marker)
            if (feedItem != null) {
                showSelectedItemInfo()

                viewIfReady?.selectMarker(marker)
                selectedMarker = marker

                viewIfReady?.showMarkerInfo(marker, feedItem, true, isIdShown(feedItem.roomId))
                return false
            }
            return true
        }
        return true
    }

    /**
     * Works on the marker selected before the current click and adds its room id to shownIds, so
     * later isIdShown calls for that room return true.
     */
    private fun showSelectedItemInfo() {
        val marker = selectedMarker
        if (marker != null) {
            val feedItem = getFeedItemFor(marker)
            if (feedItem != null) {
                feedItem.roomId?.let { addShownId(it) }
                viewIfReady?.showMarkerInfo(marker, feedItem, isSelectable = false,
                        isIdShown = isIdShown(feedItem.roomId))
            }
        }
    }

    fun getFeedItemFor(marker: Marker): RoomFeedItem? {
        return feedItemsMapPresenterModel.getFeedItemByMarker(marker)
    }

    private fun hasMarker(marker: Marker): Boolean {
        return feedItemsMapPresenterModel.feedItemMarkerHashMap.containsValue(marker)
    }

    fun getAllMarkers(): Collection<Marker> {
        return feedItemsMapPresenterModel.feedItemMarkerHashMap.values
    }

    fun isIdShown(roomId: Int?): Boolean {
        return feedItemsMapPresenterModel.shownIds.contains(roomId)
    }

    private fun addShownId(position: Int): Boolean {
        return feedItemsMapPresenterModel.shownIds.add(position)
    }

    fun putMarkerForItem(feedItem: RoomFeedItem, marker: Marker) {
        feedItemsMapPresenterModel.putMarkerForItem(feedItem, marker)
    }

    /**
     * Throws when the item at position has no marker in the model.
     */
    fun getMarkerAt(position: Int): Marker {
        return feedItemsMapPresenterModel.getMarker(feedItems[position])!!
    }

    val isLoadingMore: Boolean get() = feedItemsMapPresenterModel.isRefreshing

    var selectedMarker: Marker?
        get() = feedItemsMapPresenterModel.selectedMarker
        set(marker) {
            feedItemsMapPresenterModel.selectedMarker = marker
        }

    fun setShowingResults(showingResults: Boolean) {
        // Writes the model's isLoading flag, which refreshIfNeeded reads.
        feedItemsMapPresenterModel.isLoading = showingResults
    }

    fun setEmpty(isEmpty: Boolean) {
        // Writes the model's isRefreshing flag, which isLoadingMore reads back.
        feedItemsMapPresenterModel.isRefreshing = isEmpty
    }

    /**
     * The selected marker's item is saved before all markers are cleared, so selectCurrentMarker
     * can find it again by room id once markers are redrawn.
     */
    fun resetMap() {
        if (hasMapMarkers() && selectedMarker != null) {
            feedItemsMapPresenterModel.selectedFeedItem = getFeedItemFor(selectedMarker!!)
        }
        clearMarkers()
        clearAllMarkers()
        selectedMarker = null
    }

    /**
     * Matches by room id rather than by object; without a saved selection, the first item's marker
     * is chosen. The loop stops at the first room id match even when that item has no marker.
     */
    private fun selectCurrentMarker() {
        val selectedFeedItem = selectedItem
        val items = feedItems

        if (selectedFeedItem != null) {
            for (feedItem in items) {
                if (selectedFeedItem.roomId == feedItem.roomId) {
                    val marker = getMarkerFor(feedItem)
                    if (marker != null) {
                        // The map-moving state is passed as fromMap, which decides whether the
                        // panel is hidden.
                        onMarkerClick(marker, view.isMapMoving())
                    }
                    return
                }
            }
        } else if (items.isNotEmpty()) {
            val marker = getMarkerFor(items[0])
            if (marker != null) {
                onMarkerClick(marker, view.isMapMoving())
            }
        }
    }

    override fun attachView(mvpView: FeedItemsMapView) {
        super.attachView(mvpView)
        parentPresenter.showSearchPanel()
    }

    override fun showPage(position: Int) {
        viewIfReady?.showPosition(position, totalPositions = parentPresenter.resultCount)
    }

    override fun detachView() {
        super.detachView()
        saveSearchDataHeaderUseCase.dispose()
    }

    private fun removeMarker(markerT: Marker) {
        markerT.isVisible = false
        markerT.remove()
    }

    /**
     * A null item is ignored; the map entry is removed even when it has no marker.
     */
    fun removeFeedItemMarker(feedItem: FeedItem?) {
        val feedsChanged = feedItemsMapPresenterModel.feedItemMarkerHashMap
        if (feedItem != null) {
            val marker = feedsChanged.get(feedItem)
            if (marker != null) {
                removeMarker(marker)
            }
            feedsChanged.remove(feedItem)
        }
    }
}
