package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem
import com.evdara.presentation.base.PresenterLifecycle

/**
 * Presenter for FeedItemView. setFeedItem pushes an item's data through the attached view.
 */
interface FeedItemPresenterContract : PresenterLifecycle<FeedItemViewContract>, PictureCardPresenter {
    fun setFeedItem(feedItem: FeedItem)
}
