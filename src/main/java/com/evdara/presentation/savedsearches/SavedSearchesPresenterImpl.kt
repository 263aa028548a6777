/*
 * Keeps the saved-search list, current selection and mode flags in a shared SavedSearchesState and
 * turns user input into use-case calls and view updates. Saved searches load through a single
 * observer that stores the list and switches the view between content and empty states. In
 * selection mode, taps and long presses toggle membership in selectedSearches, and deletion sends
 * one request per selected item; each success then removes that item from both lists. Alert
 * toggles change the model in place and send an update while a loading indicator shows. All inner
 * observers touch the view through viewIfReady, and detachView disposes every use case.
 */
package com.evdara.presentation.savedsearches

import com.evdara.error.ErrorHandler
import com.evdara.common.utils.ResourceFormatter
import com.evdara.model.Optional
import com.evdara.model.SavedSearch
import com.evdara.model.SearchEntryPoint
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.search.DeleteSavedSearchUseCase
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.data.usecase.search.GetSavedSearchUseCase
import com.evdara.data.usecase.search.GetSavedSearchesUseCase
import com.evdara.presentation.base.ReadinessPresenter
import timber.log.Timber

class SavedSearchesPresenterImpl(

        private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
        private val  deleteSavedSearchUseCase: GetSavedSearchUseCase,
        private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
        private val errorMessageFactory: ErrorHandler,
        private val savedSearchSummaryProvider: ResourceFormatter,
        private val presenterModel: SavedSearchesState,
        private val updateSavedSearch: DeleteSavedSearchUseCase,

        ) : ReadinessPresenter<SavedSearchesView>(), SavedSearchesPresenter {

    override val savedSearchCount: Int
        get() = presenterModel.savedSearches.size

    override fun onItemClicked(position: Int) {

        // Positions come from the adapter, which only forwards valid ones, so indexing the list
        // directly is expected to be in range.
        val savedSearch = presenterModel.savedSearches[position]

        if (presenterModel.editMode) {
            if (presenterModel.selectedSearches.contains(savedSearch)) {
                presenterModel.selectedSearches.remove(savedSearch)
            } else {
                presenterModel.selectedSearches.add(savedSearch)
            }
            view?.refreshList()
        } else {
            // Outside selection mode, a tap records the saved-search entry point first, then
            // finishes with either the address title or the map-area title; for example, an absent
            // sortOrder goes to finishWithMapAreaResult.
            saveSearchDataHeaderUseCase.execute(SearchEntryPoint.SavedSearch, CompletableObserverBase())

            if (!savedSearch.searchPlace.sortOrder.isAbsent) {
                view?.finishWithSavedSearch(savedSearch)
            } else {
                view?.finishWithMapAreaResult(savedSearch)
            }
        }

    }

    override fun deleteSelectedSearches() {
        if (presenterModel.selectedSearches.isNotEmpty()) {

            // Items are only removed in DeleteSavedSearchObserver.onSuccess, so the local lists
            // still hold them until each request succeeds.
            presenterModel.selectedSearches.forEach() {
                deleteSavedSearchUseCase.execute(it,
                        DeleteSavedSearchObserver())
            }
            exitSelectionMode()

            // presenterModel.loading holds the block-on-edition flag from setEditionMode; when it
            // is set, finishing a deletion also leaves the screen.
            if(presenterModel.loading){
                view?.onBackPressed()
            }

        }
    }

    override fun onAlertToggled(alertEnabled: Boolean, position: Int) {

        // Alert status codes: 2 when enabled, 1 when disabled
        val alertType = if (alertEnabled){
            2
        } else {
            1
        }

        val savedSearch = presenterModel.savedSearches[position]

        // The model is changed before the request, so a rebind shows the new state while the
        // update is running.
        savedSearch.alert = Optional.of(alertType)

        view?.showLoading()

        updateSavedSearch.execute(presenterModel.savedSearches[position], UpdateAlertObserver())
    }

    override fun loadSavedSearches() {
        getSavedSearchesUseCase.execute(LoadSavedSearchesObserver())
    }

    override fun onRedirectToSearchPlace() {
        view?.finishWithRedirectToSearchPlace()
    }

    /**
     * Always sets both the alert box and the background one way or the other so recycled holders
     * never keep a previous row's state.
     */
    override fun bindViewHolder(holder: SavedSearchesAdapter.ViewHolder, position: Int) {
        val savedSearch = presenterModel.savedSearches[position]

        holder.setName(savedSearch.name)

        val summary = savedSearchSummaryProvider.buildSummary(savedSearch)

        holder.setSummary(summary)


        // Only an alert value of 2 counts as enabled; for example, 1 or an absent value leaves the
        // box unchecked.
        if (savedSearch.alert.isPresent && savedSearch.alert.value() == 2) {
            holder.checkAlertBox()
        } else {
            holder.uncheckAlertBox()
        }

        if (presenterModel.selectedSearches.contains(savedSearch)) {
            holder.setSelectedBackground()
        } else {
            holder.setUnselectedBackground()
        }

        holder.showAlertBox()


    }

    /**
     * A long press opens selection mode if needed and then toggles the pressed item, so the first
     * long press both starts the mode and selects that row.
     */
    override fun onItemLongClicked(position: Int) {
        if (!presenterModel.editMode) {
            enterSelectionMode()
        }


        val savedSearch = presenterModel.savedSearches[position]


        if (presenterModel.selectedSearches.contains(savedSearch)) {
            presenterModel.selectedSearches.remove(savedSearch)
        } else {
            presenterModel.selectedSearches.add(savedSearch)
        }

        view?.refreshList()

    }

    private fun exitSelectionMode() {
        presenterModel.editMode = false
        view?.stopSelectionMode()
    }

    private fun enterSelectionMode() {
        presenterModel.editMode = true
        view?.startSelectionMode()
    }

    /**
     * Results may arrive after detach, so the observers touch the view only through viewIfReady.
     */
    private inner class LoadSavedSearchesObserver : SingleObserverBase<List<SavedSearch>>() {

        /**
         * The list is stored even if the view is not ready, so a later bind still sees the loaded
         * data.
         */
        override fun onSuccess(savedSearches: List<SavedSearch>) {
            storeSavedSearches(savedSearches)
            viewIfReady?.apply {
                hideLoading()

                if (savedSearches.isEmpty()) {
                    hideContent()
                    showEmptyState()
                } else {
                    hideEmptyState()
                    showContent()
                    refreshList()
                }

            }

        }

        override fun onError(throwable: Throwable) {

            Timber.e(throwable, "There was an error in getting saved searches")
            viewIfReady?.apply {
                hideLoading()

                val errorViewModel = errorMessageFactory.mapError(throwable)
                attachPresenter(errorViewModel)

            }
        }
    }

    private inner class DeleteSavedSearchObserver : SingleObserverBase<SavedSearch>() {

        /**
         * Removal relies on SavedSearch equality to find the item in both lists; when the last one
         * goes, the empty state replaces the content.
         */
        override fun onSuccess(savedSearch: SavedSearch) {
            presenterModel.selectedSearches.remove(savedSearch)
            presenterModel.savedSearches.remove(savedSearch)

            viewIfReady?.apply {
                refreshList()
                if (presenterModel.savedSearches.isEmpty()) {
                    hideContent()
                    showEmptyState()
                }
            }

        }

        override fun onError(throwable: Throwable) {

            Timber.e(throwable, "There was an error deleting the saved Search")

            viewIfReady?.apply {
                val errorViewModel = errorMessageFactory.mapError(throwable)
                attachPresenter(errorViewModel)

            }
        }

    }

    inner class UpdateAlertObserver: CompletableObserverBase(){

        override fun onComplete() {
            super.onComplete()
            viewIfReady?.apply { hideLoading() }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            viewIfReady?.apply {
                hideLoading()

                val errorViewModel = errorMessageFactory.mapError(exception)
                attachPresenter(errorViewModel)

            }
        }
    }



    /**
     * Disposing all four use cases stops results from arriving after the view is gone.
     */
    override fun detachView() {
        super.detachView()

        getSavedSearchesUseCase.dispose()
        deleteSavedSearchUseCase.dispose()
        saveSearchDataHeaderUseCase.dispose()
        updateSavedSearch.dispose()
    }

    /**
     * Any close of the action bar, including the back arrow inside it, clears the selection; with
     * the block flag set, the screen closes as well.
     */
    override fun onActionModeDestroyed() {
        presenterModel.selectedSearches.clear()
        exitSelectionMode()
        view?.refreshList()

        if(presenterModel.loading){
            view?.onBackPressed()
        }

    }

    /**
     * The flag is stored in presenterModel.loading, so with true the screen starts in selection
     * mode and both deleting and leaving that mode close it.
     */
    override fun setEditionMode(editionMode: Boolean) {
        if (editionMode){
            enterSelectionMode()
        }
        presenterModel.loading = editionMode

    }


    override fun onBackPressed() {
        view?.onBackPressed()
    }

    private fun storeSavedSearches(savedSearches: List<SavedSearch>) {
        // A mutable copy is kept so deletions can later remove items without touching the list the
        // use case delivered.
        presenterModel.savedSearches = savedSearches.toMutableList()
    }

}
