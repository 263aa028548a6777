/*
 * Shows search-result rooms as markers on a Google map above a pager of feed items, and passes map
 * and pager events to the injected FeedItemsMapPresenter. onViewCreated builds the pager, requests
 * the map asynchronously and attaches the presenter, and onDetach detaches it. Until onMapReady
 * stores the map, the marker methods return without drawing and refreshSearch returns false.
 * Camera listeners keep isMoving in step with camera motion. A marker tap and a page change both
 * end in presenter.onMarkerClick.
 */
package com.evdara.presentation.feeditems

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.evdara.binding.FragmentMapBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SearchComponent
import com.evdara.model.Coordinates
import com.evdara.model.FeedItem
import com.evdara.model.ListingFilter
import com.evdara.model.MarkerItem
import com.evdara.model.PriceRange
import com.evdara.model.RoomFeedItem
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.search.SearchResultsActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import es.inmovens.badi.R
import javax.inject.Inject

/**
 * Map side of the search results: room markers on a Google map over a pager of feed items.
 */
class MapFragmentFactory : CoreFragment(), FeedItemsMapView, OnMapReadyCallback,
        Bindable<FragmentMapBinding> {

    companion object {
        fun create(): MapFragmentFactory {
            return MapFragmentFactory()
        }
    }

    @Inject lateinit var presenter: FeedItemsMapPresenter

    @Inject lateinit var navigator: ScreenNavigator

    /**
     * Stays null until onMapReady; methods that draw or read the map check it first.
     */
    private var googleMap: GoogleMap? = null
    private var adapter: ReducedFeedItemAdapter? = null
    /**
     * True from the start of any camera move until the camera is idle; isMapMoving reports it.
     */
    private var isMoving = false
    override var sourceBinding: FragmentMapBinding? = null

    /**
     * The host is cast unchecked, so this fragment must live in a SearchResultsActivity.
     */
    override fun provideDefaultComponent(): ComponentBase {
        return (activity as SearchResultsActivity).component()
    }

    override fun injectComponent() {
        (component as SearchComponent).injectFeedItemsView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built before attachView, so data-change calls coming back from the
        // presenter are not dropped by adapter?.
        setupPager()
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        presenter.attachView(this)
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        sourceBinding = FragmentMapBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun onDetach() {
        presenter.detachView()
        super.onDetach()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The panel opens before the marker is selected; the lambda returns onMarkerClick's
        // result, which tells the map whether the tap was handled.
        googleMap.setOnMarkerClickListener { marker ->
            presenter.setPanelVisible(true)
            presenter.onMarkerClick(marker, true)
        }
        googleMap.setOnMapClickListener { presenter.setPanelVisible(false) }
        // Any move sets isMoving, but only a user gesture marks the results empty; the
        // animateCamera in selectMarker leaves them as they are.
        googleMap.setOnCameraMoveStartedListener { reason ->
            isMoving = true
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                presenter.setEmpty(true)
            }
        }
        // isMoving is cleared before refreshIfNeeded, so isMapMoving returns false during that
        // call.
        googleMap.setOnCameraIdleListener {
            isMoving = false
            presenter.refreshIfNeeded()
        }
        // Redraws the results that arrived before the map was ready.
        presenter.onRefreshRequested()
    }

    private fun setupPager() {
        adapter = ReducedFeedItemAdapter(presenter)
        binding.roomsPager.adapter = adapter
        binding.roomsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The page index doubles as the marker index; the marker is looked up only when the
            // presenter has markers.
            override fun onPageSelected(position: Int) {
                presenter.setSearchPage(position)
                if (presenter.hasMapMarkers()) {
                    presenter.onMarkerClick(presenter.getMarkerAt(position), true)
                }
            }
        })
    }

    override fun showLoading() {
        binding.searchBlockerLoading.show()
    }

    override fun hideLoading() {
        // Clears both the blocking loader and the map loading card, so either kind of loading ends
        // here.
        binding.searchBlockerLoading.hide()
        binding.searchLoadingCard.hide()
    }

    override fun showMapLoading() {
        binding.searchLoadingCard.show()
    }

    override fun showEmptyState() {
        binding.roomsMapEmptyCard.show()
    }

    override fun hideEmptyState() {
        binding.roomsMapEmptyCard.hide()
    }

    override fun showMapEmpty() {
        // Resets the presenter's map state as well as hiding the cards.
        presenter.resetMap()
        binding.cardsContainer.hide()
    }

    override fun showPanel() {
        binding.cardsContainer.show()
    }

    override fun hidePanel() {
        binding.cardsContainer.hide()
    }

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The position is not used; the whole pager is refreshed.
     */
    override fun removeItem(position: Int) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each room gets its own marker, replacing the one drawn for an equal item before.
     */
    override fun setItems(items: List<FeedItem>) {
        // Before the map is ready, nothing is drawn and the adapter is not notified either.
        val map = googleMap ?: return
        items.filterIsInstance(RoomFeedItem::class.java).forEach { feedItem ->
            presenter.removeFeedItemMarker(feedItem)
            val marker = map.addMarker(MarkerOptions()
                    .position(LatLng(feedItem.marker.lat, feedItem.marker.lng)))
            presenter.putMarkerForItem(feedItem, marker)
            // New markers start unselected, so their colour depends only on whether the room was
            // seen.
            showMarkerInfo(marker, feedItem, false, presenter.isIdShown(feedItem.roomId))
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showRoomMarkers(pictures: List<MarkerItem>) {
        val map = googleMap ?: return
        pictures.forEach {
            val marker = map.addMarker(MarkerOptions()
                    .position(LatLng(it.lat, it.lng))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)))
            // These azure markers are not tied to a feed item, unlike the markers from setItems.
            presenter.isMarkerShown(marker)
        }
    }

    override fun selectMarker(marker: Marker) {
        // Keeps the zoom and only recentres; the move has a non-gesture reason, so it does not
        // mark results empty.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
    }

    /**
     * The selected marker is green and drawn on top; rooms already seen are yellow.
     */
    override fun showMarkerInfo(marker: Marker, feedItem: RoomFeedItem,
                                isSelectable: Boolean, isIdShown: Boolean) {
        // Selection wins: with isSelectable and isIdShown both true the marker is green, not
        // yellow.
        val hue = when {
            isSelectable -> BitmapDescriptorFactory.HUE_GREEN
            isIdShown -> BitmapDescriptorFactory.HUE_YELLOW
            else -> BitmapDescriptorFactory.HUE_RED
        }
        marker.setIcon(BitmapDescriptorFactory.defaultMarker(hue))
        marker.title = feedItem.headLine?.content
        presenter.setMarkerZIndex(marker, isSelectable)
    }

    override fun showPosition(position: Int, totalPositions: Int) {
        // Out-of-range positions are ignored: position 5 with totalPositions 5 leaves the pager
        // where it is.
        if (position < totalPositions) {
            binding.roomsPager.currentItem = position
        }
    }

    override fun showFeedItemSelected(feedItem: FeedItem) {
        // indexOf compares by equality and gives -1 for an unknown item, which leaves the pager
        // unchanged.
        val position = presenter.feedItems.indexOf(feedItem)
        if (position >= 0) {
            binding.roomsPager.currentItem = position
        }
    }

    override fun onSearchAreaChanged() {
        presenter.startLoading()
    }

    override fun isMapMoving(): Boolean = isMoving

    /**
     * The map counts as visible only when the fragment is visible and the map is ready.
     */
    override fun isMapVisible(): Boolean = isVisible && googleMap != null

    /**
     * Searches the area the map shows, titled as a selected map area.
     */
    override fun refreshSearch(): Boolean {
        // Returns false without searching when the map or its projection is missing; otherwise the
        // northeast and southwest corners bound the search.
        val bounds = googleMap?.projection?.visibleRegion?.latLngBounds ?: return false
        presenter.onPlaceSelected(ListingFilter.ofPriceRange(getString(R.string.selected_map_area),
                PriceRange.of(Coordinates.of(bounds.northeast.latitude, bounds.northeast.longitude),
                        Coordinates.of(bounds.southwest.latitude, bounds.southwest.longitude))))
        return true
    }
}
