/*
 * Adapts the parent search results presenter's filter list to a feed list view. Count, view types
 * and bindings all read the parent's filters by index, and the presenter passes itself to each
 * holder as the click listener. On construction it registers itself with the parent, which then
 * drives the loading, empty, error and retry callbacks. Item clicks run the header use case and
 * then navigate to room detail. Picture callbacks track analytics with the stored user id before
 * delegating to the parent.
 */
package com.evdara.presentation.feeditems

import com.evdara.analytics.Analytics
import com.evdara.model.CardKey
import com.evdara.model.FeedSource
import com.evdara.model.RoomFeedItem
import com.evdara.model.SearchOrigin
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.presentation.ViewGroupWrapper
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.search.FeedItemViewHolderFactory
import com.evdara.presentation.search.SearchResultsParentPresenter

class SearchFeedPresenter(
        private val navigator: ScreenNavigator,
        private val parentPresenter: SearchResultsParentPresenter,
        private val searchResultsHolderProvider: FeedItemViewHolderFactory,
        private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
        private val analytics: Analytics,
        private val preferencesHelper: AppPreferences
) : FeedItemAdapterPresenter, FeedAlertView, ReadinessPresenter<FeedItemsListView>() {

    /**
     * Registration happens before any view is attached, so parent callbacks that arrive while
     * viewIfReady is null reach no view.
     */
    init {
        parentPresenter.setPlacesView(this)
    }

    override fun bindViewHolder(itemView: FeedItemHolder, i: Int) {
        bindFeedItemView(itemView, i)
    }

    /**
     * The count comes from the parent's filters, so getFilterItem must accept every index below
     * this size.
     */
    override fun getFeedItemCount() = parentPresenter.filters.size

    private fun bindFeedItemView(w: FeedItemHolder, i: Int) {
        val feedItem = parentPresenter.getFilterItem(i)
        w.bindFeedItem(feedItem, this)
    }

    override fun attachView(view: FeedItemsListView) {
        super.attachView(view)
        parentPresenter.hideSearchPanel()
    }

    override fun onShowLoading() {
        viewIfReady?.showLoading()
    }

    /**
     * Starts the use case with a base observer and then navigates by index, using view directly
     * rather than viewIfReady.
     */
    override fun onItemClicked(i: Int) {
        saveSearchDataHeaderUseCase.execute(FeedSource.Search, CompletableObserverBase())
        navigator.openRoomDetailByIndex(view, i)
    }

    override fun onItemClick(i: Int) {
        viewIfReady?.removeItem(i)
    }

    /**
     * Always stops loading and refreshes the list, then shows the empty state only when the parent
     * has no filters.
     */
    override fun onShowEmpty() {
        viewIfReady?.hideLoading()
        viewIfReady?.notifyDataChanged()

        if (parentPresenter.filters.isEmpty()) viewIfReady?.showEmptyState()
        else viewIfReady?.hideEmptyState()
    }

    override fun createViewHolder(parent: ViewGroupWrapper, viewType: Int) =
            searchResultsHolderProvider.createViewHolder(viewType, parent)

    /**
     * Does nothing without a ready view; otherwise it runs the use case and puts the parent into
     * loading.
     */
    fun saveSearch() {
        if (viewIfReady == null) return

        saveSearchDataHeaderUseCase.execute(SearchOrigin.NoneOrigin, CompletableObserverBase())
        parentPresenter.setLoading(true)
    }

    /**
     * Resets the parent's filters only while a ready view is attached.
     */
    fun onLoadMore() {
        if (viewIfReady == null) return
        parentPresenter.onFiltersReset()
    }

    override fun onHideLoading() {
        viewIfReady?.hideLoading()
    }

    override fun onShowError() {
        viewIfReady?.showLoading()
    }

    override fun onRetry() {
        viewIfReady?.notifyDataChanged()
        viewIfReady?.showEmptyState()
    }

    /**
     * Disposes the use case once the view is detached.
     */
    override fun detachView() {
        super.detachView()
        saveSearchDataHeaderUseCase.dispose()
    }

    /**
     * Room cards get view type 5 and every other card type gets 2. createViewHolder passes these
     * values to searchResultsHolderProvider, so both must agree.
     */
    override fun getItemViewType(position: Int): Int = when (parentPresenter.getFilterItem(position).type) {
        CardKey.RoomCardKey -> 5
        else -> 2
    }

    override fun trackShown(position: Int) {
        val userId = preferencesHelper.userId
        analytics.track(PictureEvents.EventFactory.contactShown(userId, position))
    }

    /**
     * Returns 0 when the parent has no item at position; a non-null item there is expected to be a
     * RoomFeedItem.
     */
    override fun getPictureCount(position: Int): Int {
        val room = parentPresenter.getFilterAt(position) as RoomFeedItem?
        return room?.pictures?.items?.size ?: 0
    }

    override fun onContactClicked(position: Int) {
        onItemClicked(position)
    }

    /**
     * Binds only when both the room and the holder are present.
     */
    override fun bindPicture(holder: PictureBindable?, position: Int, pictureIndex: Int) {
        val room = parentPresenter.getFilterAt(position) as RoomFeedItem?
        if (room != null && holder != null) {
            val picture = room.pictures.items[pictureIndex]
            holder.bindPicture(picture)
        }
    }

    /**
     * Tracks the click first, then passes the action, position and connectionId on to the parent's
     * onFilterSelected.
     */
    override fun onPictureAction(action: String, position: Int, connectionId: Int?) {
        val userId = preferencesHelper.userId
        analytics.track(PictureEvents.EventFactory.contactClicked(userId, position))
        parentPresenter.onFilterSelected(action, position, connectionId)
    }

    companion object SearchFeedPresenterFactory
}
