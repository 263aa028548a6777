/*
 * Declares what a search screen must render: loading and progress, messages and errors, room lists
 * to replace or extend, empty and no-result states, results, a date, suggestions as pairs of a
 * label and its neighbourhoods, a title and filters. PresenterAware and ReadyView add their
 * contracts on top of these methods.
 */
package com.evdara.presentation.search

import android.util.Pair
import com.evdara.home.City
import com.evdara.home.Neighbourhood
import com.evdara.model.FeatureSet
import com.evdara.model.RoomCollection
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import java.util.Calendar

interface SearchView : PresenterAware, ReadyView {

    fun showLoading()

    fun hideProgress()

    fun showMessage(message: String?)

    fun showError(message: String?)

    fun showRooms(rooms: List<City>)

    /**
     * Unlike showRooms, this receives another batch to append to the rooms already shown.
     */
    fun addRooms(rooms: List<City>)

    fun showNoResults()

    fun hideRooms()

    fun showEmptyState()

    fun showSearchResults(searchResults: FeatureSet)

    fun showDate(day: Int, month: Int, year: Int, date: Calendar?)

    fun showSaveSearchSuccess()

    fun showSuggestions(suggestions: List<Pair<String, List<Neighbourhood>>>)

    fun showTitle(title: String?)

    fun hideKeyboard()

    fun showFilters(filtersData: RoomCollection)
}
