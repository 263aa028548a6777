/*
 * Contract the saved-searches adapter, action mode and activity use to drive the list: data access
 * by position, selection and deletion, alert toggling and navigation results.
 */
package com.evdara.presentation.savedsearches

import com.evdara.presentation.base.PresenterLifecycle

interface SavedSearchesPresenter : PresenterLifecycle<SavedSearchesView> {
    /**
     * Row count the adapter reports; positions passed to the other methods range from zero to this
     * count minus one.
     */
    val savedSearchCount: Int

    fun setEditionMode(editionMode: Boolean)

    fun loadSavedSearches()

    fun onItemClicked(position: Int)

    fun deleteSelectedSearches()

    fun onBackPressed()

    fun onActionModeDestroyed()

    fun onAlertToggled(alertEnabled: Boolean, position: Int)

    fun bindViewHolder(holder: SavedSearchesAdapter.ViewHolder, position: Int)

    fun onItemLongClicked(position: Int)

    fun onRedirectToSearchPlace()

}
