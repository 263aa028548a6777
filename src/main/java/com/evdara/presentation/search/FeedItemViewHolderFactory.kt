package com.evdara.presentation.search

import com.evdara.presentation.ViewGroupWrapper
import com.evdara.presentation.feeditems.FeedItemAdapter
import com.evdara.presentation.feeditems.ViewHolderMarker

class FeedItemViewHolderFactory {

    /**
     * Any type other than 5, unknown ones included, falls back to the room description holder, so
     * creation never fails.
     */
    fun createViewHolder(viewType: Int, parentViewGroup: ViewGroupWrapper): ViewHolderMarker {
        return when (viewType) {
            // view type 5 uses the feed item holder, every other type the room description holder
            5 -> FeedItemAdapter.FeedItemViewHolder.create(parentViewGroup)
            else -> SearchRoomDescriptionViewHolder.create(parentViewGroup)
        }
    }

}
