/*
 * Declares the callbacks a search screen's presenter receives: resume, loaded results, selection
 * of a city, room, suggestion, location or place, filter and saved-search actions, refresh,
 * paging, back and errors. Through PresenterLifecycle it is typed to SearchView, so the presenter
 * answers through that view contract.
 */
package com.evdara.presentation.search

import com.evdara.home.City
import com.evdara.home.Neighbourhood
import com.evdara.model.FeatureSet
import com.evdara.model.SavedSearch
import com.evdara.model.ListingFilter
import com.evdara.presentation.base.PresenterLifecycle

interface SearchPresenter : PresenterLifecycle<SearchView> {

    fun onResume()

    fun onSearchResultsLoaded(featureSet: FeatureSet)

    fun onCitySelected(query: String?, listingResult: City)

    fun onDateSelected(previousTotalCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int)

    fun onRoomSelected(room: City)

    fun onBackPressed()

    fun onFiltersClicked()

    fun onFiltersCleared()

    fun onSaveSearchClicked()

    fun onSearchPlaceSaved(query: ListingFilter?, searchPlace: SavedSearch?)

    fun onSavedSearchToggled(isOn: Boolean, data: SavedSearch?)

    fun onRefresh()

    fun onMapReady()

    fun onSuggestionSelected(query: String, suggestion: Neighbourhood)

    fun onSearchError(query: String, errorCode: Int)

    fun onLocationSelected(location: String, name: String)

    fun onLoadMore()

    fun onSearchPlaceSelected(searchPlace: ListingFilter)
}
