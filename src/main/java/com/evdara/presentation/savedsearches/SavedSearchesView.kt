/*
 * View contract the presenter drives: switching between content and empty states, starting or
 * stopping selection mode, refreshing rows, and finishing with one of three kinds of result for
 * the caller.
 */
package com.evdara.presentation.savedsearches

import com.evdara.model.SavedSearch
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface SavedSearchesView : ReadyView, PresenterAware, ViewCallbacks{

    fun showContent()

    fun hideContent()

    fun showEmptyState()

    fun hideEmptyState()

    fun startSelectionMode()

    fun stopSelectionMode()

    fun finishWithMapAreaResult(savedSearch: SavedSearch)

    fun finishWithSavedSearch(savedSearch: SavedSearch)

    fun refreshList()

    fun onBackPressed()

    fun finishWithRedirectToSearchPlace()

}
