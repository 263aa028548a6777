package com.evdara.presentation.feeditems

import com.evdara.model.FeedItem

/**
 * Holds the one feed item the presenter binds; it is null until setFeedItem runs.
 */
data class FeedItemPresenterModel(var feedItem: FeedItem? = null)
