/*
 * Screen contract for the feed list, adding empty-state toggling, single-row removal and full
 * refresh to the ready, callback and presenter-aware view types.
 */
package com.evdara.presentation.feeditems

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface FeedItemsListView : ReadyView, ViewCallbacks, PresenterAware {
    fun showEmptyState()
    fun removeItem(position: Int)
    fun notifyDataChanged()
    fun hideEmptyState()
}
