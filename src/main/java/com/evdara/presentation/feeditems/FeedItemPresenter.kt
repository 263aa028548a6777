package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem
import com.evdara.presentation.base.PresenterLifecycle

/**
 * Drives one FeedItemView, with showFeedItem as its single entry point.
 */
interface FeedItemPresenter : PresenterLifecycle<FeedItemView> {

    fun showFeedItem(feedItem: FeedItem)

}
