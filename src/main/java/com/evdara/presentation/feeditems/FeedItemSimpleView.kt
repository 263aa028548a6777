/*
 * Compact feed row that inflates its own binding at construction. A presenter,
 * ReducedFeedItemPresenter by default, fills it with a headline, subheading, extra-info line and
 * cover image. bindFeedItem attaches this view to the presenter, has the presenter show the item,
 * then installs the click handler. The show methods are the presenter's callbacks, and their names
 * do not match what they fill: showRoomInfo sets the headline, showRoomPhotos the subheading, and
 * showUserInfo the cover image.
 */
package com.evdara.presentation.feeditems

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ViewReducedFeedItemBinding
import com.evdara.di.Bindable
import com.evdara.model.ExtraInfo
import com.evdara.model.FeedItem
import com.evdara.model.FeedPicture
import com.evdara.model.Label
import com.evdara.model.RoomFeedItem
import com.evdara.common.utils.ViewUtils
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class FeedItemSimpleView(context: Context) : RelativeLayout(context), ReducedFeedItemView, Bindable<ViewReducedFeedItemBinding> {

    override var sourceBinding: ViewReducedFeedItemBinding? = null

    /**
     * Replaced through setPresenter. A replacement only affects binds made after the call.
     */
    private var presenter: FeedItemPresenter? = ReducedFeedItemPresenter()

    private var listener: FeedItemClickListener? = null

    init {
        inflateBinding(this)
    }

    /**
     * Ready only once the view has a parent and is attached to a window.
     */
    override fun isReady() = parent != null && isAttachedToWindow

    override fun showHeader(extraInfo: ExtraInfo) {
        // Both parts are required, for example title "Bills" and body "Included" give "Bills :
        // Included". If either is null, the text is neither changed nor hidden.
        if (extraInfo.title != null && extraInfo.body != null) {
            binding.textExtraInfo.text = extraInfo.title.content + " : " + extraInfo.body.content
            ViewUtils.show(binding.textExtraInfo)
        }
    }

    override fun showRoomInfo(label: Label) {
        with(binding) {
            textHeadline.text = label.content
        }
    }

    override fun showUserInfo(coverPicture: FeedPicture) {
        // A null picture value skips loading. Otherwise the image gets the small rounded radius,
        // with the room placeholder as fallback.
        coverPicture.value?.let {
            val radius = binding.imageRoom.context.resources.getDimensionPixelSize(R.dimen.picture_item_small_rounded_radio)
            ImageLoader.loadWithFallback(it,
                binding.imageRoom,
                radius,
                null,
                R.drawable.ic_placeholder_room)
        }
    }

    override fun showRoomPhotos(label: Label) {
        with(binding) {
            textSubheading.text = label.content
        }
    }

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        // Inflates directly into this layout and stores the result before binding is read by the
        // show methods.
        sourceBinding = ViewReducedFeedItemBinding.inflate(LayoutInflater.from(context), group, true)
        return binding
    }

    fun setPresenter(presenter: FeedItemPresenter) {
        this.presenter = presenter
    }

    /**
     * Unlike FeedItemView, nothing is reset before the presenter pushes data.
     */
    fun bindFeedItem(feedItem: FeedItem, listener: FeedItemClickListener) {
        this.listener = listener
        presenter?.attachView(this)
        presenter?.showFeedItem(feedItem)
        binding.root.run {
            setOnClickListener {
                // Reports the item's roomId, read through a cast to RoomFeedItem, rather than a
                // list position.
                listener.onItemClicked((feedItem as RoomFeedItem).roomId!!)
            }
        }
    }
}
