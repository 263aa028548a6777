/*
 * Declares what FeedItemAdapter hands off: holder creation per view type, item count, view type
 * per position, and binding.
 */
package com.evdara.presentation.feeditems

import com.evdara.presentation.ViewGroupWrapper
import com.evdara.presentation.search.SearchPlacesView

interface FeedItemAdapterPresenter : PictureCardPresenter, SearchPlacesView {
    fun createViewHolder(parentViewGroup: ViewGroupWrapper, viewType: Int): ViewHolderMarker
    fun getFeedItemCount(): Int
    fun getItemViewType(position: Int): Int
    fun bindViewHolder(holder: FeedItemHolder, position: Int)
}
