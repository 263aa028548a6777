package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem
import com.evdara.presentation.base.PresenterLifecycle

/**
 * Drives one ReducedFeedItemView, with showFeedItem as its single entry point.
 */
interface FeedItemPresenter : PresenterLifecycle<ReducedFeedItemView> {

    fun showFeedItem(feedItem: FeedItem)

}
