/*
 * Pager adapter that delegates item count and binding to FeedItemsAdapterModel. It creates each
 * page as a ReducedFeedItemViewHolder wrapping a new FeedItemSimpleView, and the holder forwards
 * bindFeedItem straight to that view.
 */
package com.evdara.presentation.feeditems

import android.view.ViewGroup
import com.evdara.common.utils.StatefulPagerAdapter
import com.evdara.model.FeedItem
import com.evdara.presentation.ViewGroupWrapper

class ReducedFeedItemAdapter(private val presenter: FeedItemsAdapterModel) : StatefulPagerAdapter<StatefulPagerAdapter.PageHolder>() {

    override fun getItemCount(): Int = presenter.getItemCount()

    override fun bindItem(holder: PageHolder, position: Int) {
        // createItem in this adapter builds only ReducedFeedItemViewHolder pages, and this cast
        // relies on that.
        presenter.bindViewHolder(holder as ReducedFeedItemViewHolder, position)
    }

    /**
     * The factory's declared return type is FeedItemRoomView, so the result is cast back to
     * PageHolder for the pager.
     */
    override fun createItem(container: ViewGroup, position: Int): PageHolder =
            ReducedFeedItemViewHolder.ReducedFeedItemFactory.create(ViewGroupWrapper.wrap(container))
                    .let { it as PageHolder }

    internal class ReducedFeedItemViewHolder(private val reducedView: FeedItemSimpleView) : PageHolder(reducedView), FeedItemRoomView {

        companion object ReducedFeedItemFactory {
            /**
             * The new view takes its context from the wrapped parent group and is not added to
             * that parent here.
             */
            fun create(parentViewGroup: ViewGroupWrapper): FeedItemRoomView {
                val context = parentViewGroup.group.context
                val reducedFeedItemView = FeedItemSimpleView(context)
                return ReducedFeedItemViewHolder(reducedFeedItemView)
            }
        }

        override fun bindFeedItem(feedItem: FeedItem, listener: FeedItemClickListener) {
            reducedView.bindFeedItem(feedItem, listener)
        }
    }
}
