/*
 * Backs the favorites list by keeping fetched favorites in the shared Repository and binding each
 * row from it. Each resume clears the list, tells the view, and runs a refreshing fetch, while
 * load-more runs a plain fetch. Both feed FavoritesObserver, which appends the results to the
 * current list and then shows either the empty state or the list. Toggling a heart deletes that
 * favorite and, on completion, repeats the resume path so the list is fetched anew. Errors from
 * either use case are mapped by ErrorHandler and handed to the view, and detaching disposes both
 * use cases.
 */
package com.evdara.presentation.di

import com.evdara.error.ErrorHandler
import com.evdara.model.Favorite
import com.evdara.data.usecase.DeleteFavoriteRoomUseCase
import com.evdara.data.usecase.GetFavorites
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.PriceFormatter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.search.SearchSavedListener
import io.reactivex.observers.DisposableSingleObserver

/**
 * A presenter for favourite items, represents a list of favorited rooms.
 */
class ScreenPresenter(
    private val navigator: ScreenNavigator,
    private val favoritesPresenterModel: Repository,
    private val pricingProvider: PriceFormatter,
    private val errorMessageFactory: ErrorHandler,
    private val getFavoritesUseCase: GetFavorites,
    private val deleteFavoriteUseCase: DeleteFavoriteRoomUseCase

) : ReadinessPresenter<FavoritesView>(),
    Presenter {

    override fun onItemClick(position: Int) {
        // The position indexes straight into the current list, so it must match the list the
        // adapter last saw; a position out of range throws.
        navigator.openRoomDetailForResult(favoritesPresenterModel.favorites[position].id)
    }

    override fun onItemMoved(listener: SearchSavedListener?, position: Int, index: Int) {
        favoritesPresenterModel.findById(position)?.also {
            val pictures = it.pictures

            if (pictures != null && listener != null) {
                listener.onSaved(pictures.items()[index])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        favoritesPresenterModel.findById(position)?.also {
            return it.pictures?.items()?.size ?: 0
        }

        return 0
    }

    override fun onItemRemoved(position: Int) {
        navigator.openRoomDetailForResult(position)
    }

    override fun bindItem(holder: FavoritesAdapter.ItemHolder, position: Int) {
        val item = favoritesPresenterModel.favorites[position]

        // The photo count falls back to 0 when the favorite has no pictures; for example, 3
        // pictures give a 3-page indicator.
        holder.bindPictures(item.id, item.pictures?.items()?.size ?: 0)

        updateBillsIncluded(holder, item)
        updateMatchProfile(holder, item)

        holder.showTitle(item.title)
        holder.showPrice(pricingProvider.formatMonthlyRoomPrice(item.currentPrice, item.currency))

        // Joins the name and the age with a comma, so an age of 24 shows as the name followed by
        // ", 24".
        holder.showListerInfo("${item.listerName}, ${item.listerAge}")

        // The score badge is shown only when the favorite carries a score.
        item.listerScore?.also {
            holder.showListerScore(it)
        }
    }

    override fun onSearchClicked() {
        getViewIfReady()?.openSearch()
    }

    /**
     * Every row is a favorite, so the heart removes it; the list is then loaded again.
     */
    override fun onFavoriteToggled(position: Int) {
        deleteFavoriteUseCase.execute(favoritesPresenterModel.favorites[position].id, DeleteFavoriteObserver())
    }

    override fun refresh() {
        // Fetches only while the view is ready, so load-more events after detach are ignored.
        if (isViewReady) {
            getView().hideLoading()
            getFavoritesUseCase.execute(FavoritesObserver())
        }
    }

    override fun getItemCount(): Int {
        return favoritesPresenterModel.favorites.size
    }

    override fun onResume() {
        getViewIfReady()?.also {
            it.hideLoading()
            // Clearing first makes the refreshing fetch become the whole list, since onSuccess
            // appends to whatever is held.
            favoritesPresenterModel.favorites = emptyList()
            it.notifyDataChanged()
            getFavoritesUseCase.executeRefreshing(FavoritesObserver())
        }
    }

    override fun detachView() {
        getFavoritesUseCase.dispose()
        deleteFavoriteUseCase.dispose()
        super.detachView()
    }

    // -- Private

    private fun updateBillsIncluded(holder: FavoritesAdapter.ItemHolder, item: Favorite) {
        if (item.billsIncluded) {
            holder.showBillsIncluded()
        } else {
            holder.hideBillsIncluded()
        }
    }

    private fun updateMatchProfile(holder: FavoritesAdapter.ItemHolder, item: Favorite) {
        if (item.matchProfile) {
            holder.showMatchProfile()
        } else {
            holder.hideMatchProfile()
        }
    }

    // -- Nested classes

    private inner class DeleteFavoriteObserver : CompletableObserverBase() {
        override fun onComplete() {
            onResume()
        }

        override fun onError(exception: Throwable) {
            getViewIfReady()?.attachPresenter(errorMessageFactory.mapError(exception))
        }
    }

    private inner class FavoritesObserver : DisposableSingleObserver<List<Favorite>>() {

        override fun onError(throwable: Throwable) {
            val errorMessage = errorMessageFactory.mapError(throwable)
            getViewIfReady()?.attachPresenter(errorMessage)
        }

        override fun onSuccess(newFavorites: List<Favorite>) {
            // Appends the new results to the current list; for example, 10 held plus 5 fetched
            // give 15 rows.
            val favorites = mutableListOf<Favorite>()
            favorites.addAll(favoritesPresenterModel.favorites)
            favorites.addAll(newFavorites)

            favoritesPresenterModel.favorites = favorites

            // Emptiness is checked after merging, so the empty state appears only when neither old
            // nor new entries exist.
            if (favoritesPresenterModel.favorites.isEmpty()) {
                getViewIfReady()?.showEmptyState()
            } else {
                getViewIfReady()?.showLoading()
                getViewIfReady()?.hideEmptyState()
                getViewIfReady()?.notifyDataChanged()
            }
        }

    }

}
