/*
 * Adapts feed items to a RecyclerView by handing count, view type, holder creation and binding to
 * a FeedItemAdapterPresenter. onCreateViewHolder wraps the parent in a ViewGroupWrapper and casts
 * whatever holder the presenter returns back to a RecyclerView.ViewHolder. Binding and recycling
 * act only on FeedItemViewHolder, which forwards item data to its FeedItemView and clears that
 * view's picture cards.
 */
package com.evdara.presentation.feeditems

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.evdara.model.FeedItem
import com.evdara.presentation.ViewGroupWrapper

class FeedItemAdapter(private val presenter: FeedItemAdapterPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun recycleViewHolder(childViewHolder: RecyclerView.ViewHolder) {
        // Only FeedItemViewHolder instances are reset. Any other holder type passes through
        // untouched.
        when (childViewHolder) {
            is FeedItemViewHolder -> {
                childViewHolder.resetPictures()
            }
        }
    }

    override fun getItemCount(): Int {
        return presenter.getFeedItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return presenter.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, so the presenter only ever receives
        // FeedItemHolder instances.
        if (holder is FeedItemViewHolder) {
            presenter.bindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentViewGroup = ViewGroupWrapper.wrap(parent)
        // The presenter must return a marker that is also a RecyclerView.ViewHolder, such as the
        // one from FeedItemViewHolderFactory.create. Anything else throws ClassCastException here.
        return presenter.createViewHolder(parentViewGroup, viewType) as RecyclerView.ViewHolder
    }

    class FeedItemViewHolder(private val feedItemView: FeedItemView) :
        RecyclerView.ViewHolder(feedItemView),
        FeedItemHolder {

        fun resetPictures() {
            // Empties the picture cards so a reused holder starts without the previous item's
            // pictures.
            feedItemView.pictureCardAdapter.clear()
        }

        override fun bindFeedItem(feedItem: FeedItem, listener: FeedItemClickListener) {
            feedItemView.bindFeedItem(feedItem, listener)
        }

        companion object FeedItemViewHolderFactory {

            /**
             * Builds a new FeedItemView per holder; the view inflates its own layout in init.
             */
            fun create(parentViewGroup: ViewGroupWrapper): ViewHolderMarker {
                val context = parentViewGroup.group.context
                return FeedItemViewHolder(FeedItemView(context))
            }
        }
    }
}
