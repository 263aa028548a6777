/*
 * A row that binds one FeedItem and sends its clicks to a listener.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem

interface FeedItemRoomView {

    fun bindFeedItem(feedItem: FeedItem, listener: FeedItemClickListener)
}
