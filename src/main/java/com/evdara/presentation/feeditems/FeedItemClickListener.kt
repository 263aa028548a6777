package com.evdara.presentation.feeditems

/**
 * Callback a bound feed row invokes on tap, passing an Int.
 */
interface FeedItemClickListener {
    fun onItemClicked(position: Int)
}
