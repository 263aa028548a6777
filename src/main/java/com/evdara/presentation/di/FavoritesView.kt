package com.evdara.presentation.di

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

/**
 * Interface for displaying room favorites.
 */
interface FavoritesView : ReadyView, PresenterAware, ViewCallbacks {

    fun openSearch()

    /**
     * Show the layout that indicates that the interface is empty.
     */
    fun showEmptyState()

    /**
     * Redraws the whole list after favorites are replaced or appended.
     */
    fun notifyDataChanged()

    fun hideEmptyState()

}
