package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem

/**
 * Holder able to show one FeedItem and report its taps.
 */
interface FeedItemHolder : ViewHolderMarker {

    fun bindFeedItem(feedItem: FeedItem, listener: FeedItemClickListener)

}
