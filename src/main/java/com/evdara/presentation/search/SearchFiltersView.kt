/*
 * Declares the display commands a search filters screen must offer on top of ReadyView. The
 * interface holds no state or logic, so every behavior comes from whichever class implements it.
 * Callers drive the screen only through these methods. They pass data in as SearchFilters with a
 * SortOption, a guest count, a photo index, a tab position, a message string, or booleans for
 * enabled and visible states. Nothing here fixes an order of calls.
 */
package com.evdara.presentation.search

import com.evdara.model.SearchFilters
import com.evdara.model.SortOption
import com.evdara.presentation.base.ReadyView

/**
 * Contract for the search filters screen. It extends ReadyView, so an implementation also has to
 * meet that interface.
 */
interface SearchFiltersView : ReadyView {

    fun showNetworkError()

    fun showFlatmatesNotNecessary()

    fun showRetry()

    fun showSeekerPreferences()

    fun showCityHeader()

    fun setEmptyResultView()

    fun hideHomeBanner()

    fun showWelcome()

    fun openPlaceSearch()

    fun showTooltip()

    fun scrollToTop()

    fun resetFilters()

    fun openSeekerPreferences()

    fun hideRetry()

    fun showLogin()

    /**
     * Filters and sort order arrive in one call, so an implementation can render both together.
     */
    fun showSearchFilters(filters: SearchFilters, sortOrder: SortOption)

    fun showDateRange()

    fun showDatePicker()

    fun showGuestCount(guestCount: Int)

    fun showListing()

    fun showMap()

    fun hideMap()

    fun updateCount()

    fun enableSearch()

    fun disableSearch()

    fun hideKeyboard()

    fun showRoomCollections()

    fun hideRoomCollections()

    fun hideFilters()

    fun hidePlaces()

    fun showCurrentLocation()

    fun hidePlaceDetails()

    fun showPhotoAt(index: Int)

    fun showFilters()

    fun showPlaceDetails()

    fun showRoomsList()

    fun hideRoomsList()

    fun setFavoriteEnabled(enabled: Boolean)

    fun showMoreCities()

    fun hideMoreCities()

    fun refreshList()

    fun showMessage(message: String)

    fun dismissDialog()

    fun showSaveDialog()

    fun hideSaveDialog()

    fun showSortMenu()

    fun hideSortMenu()

    fun showSavedSearches()

    fun showCitySuggestions()

    fun hideCitySuggestions()

    fun selectTab(position: Int)

    fun hideMaximumTenants()

    fun hideLoading()

    fun showOnboarding()

    fun hideOnboarding()

    fun showEmptyMap()

    fun showRefreshed()

    fun setLoadingVisible(visible: Boolean)

    fun clearSearchInput()

    fun clearDates()

    fun showCityPicker()

    fun showSearchProgress()

    fun hideSearchProgress()
}
