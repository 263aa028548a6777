/*
 * Declares the callbacks a listing screen forwards to its presenter, covering loading, resume,
 * selection, search input, filtering, refresh and paging.
 */
package com.evdara.presentation.listing

import com.evdara.presentation.base.PresenterLifecycle

interface ListingPresenter : PresenterLifecycle<ListingView> {

    fun onScreenLoaded()
    fun onResume()
    fun onItemSelected(position: Int)
    fun onCreateListing()
    fun onRefresh()
    fun onSearchClicked()
    fun onQueryChanged(text: String)
    fun onCloseClicked()
    fun onFilterClicked()
    fun onSubmit()
    fun onLoadMore()

}
