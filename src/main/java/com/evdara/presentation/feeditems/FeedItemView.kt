/*
 * Feed row view that renders one FeedItem through a presenter. bindFeedItem clears whatever the
 * previous binding left, stores the click listener, attaches itself and passes the item on. The
 * presenter then calls back through the contract setters for labels, extra-info columns, cover
 * picture, score badge and the room picture pager. Picture-pager events come back through
 * onPageChanged and onAction and are forwarded to the listener as a FeedAlertView. The view counts
 * as ready only while it has a parent and is attached to a window.
 */
package com.evdara.presentation.feeditems

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.evdara.binding.ViewFeedItemBinding
import com.evdara.di.Bindable
import com.evdara.core.fragment.setLabel
import com.evdara.model.ExtraInfo
import com.evdara.model.FeedItem
import com.evdara.model.FeedPicture
import com.evdara.model.Label
import com.evdara.presentation.extensions.clearText
import com.evdara.presentation.extensions.getHabitatColor
import com.evdara.common.utils.ViewUtils
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class FeedItemView(context: Context) : RelativeLayout(context), FeedItemViewContract, Bindable<ViewFeedItemBinding> {

    override var sourceBinding: ViewFeedItemBinding? = null

    /**
     * Defaults to a new FeedItemPresenterImpl; setPresenter replaces it and has to run before
     * bindFeedItem for the new presenter to receive the item.
     */
    private var presenter: FeedItemPresenterContract? = FeedItemPresenterImpl()

    /**
     * Rebuilt on every setImagesRoom call; reading it before the first call throws.
     */
    lateinit var pictureCardAdapter: FeedItemPictureCardAdapter
        private set

    private var listener: FeedItemClickListener? = null

    init {
        inflateBinding(this)
    }

    private fun setImagesRoomIndicator(pageCount: Int) {
        with(binding) {
            roomIndicator.setNoOfPages(pageCount)
            roomIndicator.update()
        }
    }

    private fun setImagesRoomViewPager(feedItemPosition: Int) {
        pictureCardAdapter = FeedItemPictureCardAdapter(presenter!!,
                feedItemPosition,
                1f,
                R.color.light_grey)

        with(binding) {
            roomImagePager.run {
                adapter = pictureCardAdapter
                // No clipping padding, padding or page margin, so each page fills the pager edge
                // to edge.
                setClipToPadding(false)
                setPadding(0, 0, 0, 0)
                pageMargin = 0
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    // Keeps the dot indicator in step with swipes.
                    override fun onPageSelected(position: Int) {
                        roomIndicator.onPageChange(position)
                    }
                })
            }
        }
    }

    /**
     * Rows are reused, so both label slots and all three extra-info columns are blanked and hidden
     * before a new item binds; the setters below fill only the slots the new item provides.
     */
    private fun resetAllInfo() {
        with(binding) {
            resetTextLabel(labelInfo1Text)
            resetTextLabel(labelInfo2Text)
            clearExtraInfo(extraInfoColumn1)
            clearExtraInfo(extraInfoColumn2)
            clearExtraInfo(extraInfoColumn3)
        }
    }

    private fun resetTextLabel(view: TextView) {
        view.clearText()
        ViewUtils.clearStyle(view)
    }

    private fun clearExtraInfo(view: ExtraInfoView) {
        with(view) {
            setTitle("")
            setBody("")
            hideBar()
            ViewUtils.hide(view)
        }
    }

    /**
     * Title and body are each set only when present, so a missing part keeps the empty text left
     * by clearExtraInfo; the view is shown in every case.
     */
    private fun bindExtraInfo(view: ExtraInfoView, extraInfo: ExtraInfo, barVisible: Boolean) {
        with(view) {
            extraInfo.title?.let {
                setTitle(it.content)
                setTitleColor(context.getHabitatColor(it.color))
            }
            extraInfo.body?.let {
                setBody(it.content)
                setBodyColor(context.getHabitatColor(it.color))
            }
            if (barVisible) showBar() else hideBar()
            ViewUtils.show(view)
        }
    }

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        // Inflates into group with attachToRoot true; init passes this view, so the layout becomes
        // its child.
        sourceBinding = ViewFeedItemBinding.inflate(LayoutInflater.from(context), group, true)
        return binding
    }

    override fun onItemClicked(position: Int) {
        listener?.onItemClicked(position)
    }

    override fun setTopLabel(label: Label) {
        with(binding.headlineText) {
            text = label.content
            setTextColor(
                    ContextCompat.getColor(context,
                            context.getHabitatColor(label.color)))
        }
    }

    /**
     * Only the first two labels are shown: a list of three fills slots 1 and 2 and drops the
     * third.
     */
    override fun setLabels(labels: List<Label>) {
        labels.forEachIndexed { index, label ->
            val feedItemLabel = FeedItemLabel.create(binding.root.context,
                    label.content,
                    label.color,
                    label.backgroundColor)
            when (index) {
                0 -> binding.labelInfo1Text.setLabel(feedItemLabel)
                1 -> binding.labelInfo2Text.setLabel(feedItemLabel)
            }
        }
    }

    override fun setImagesRoom(feedItemPosition: Int, pageCount: Int) {
        setImagesRoomIndicator(pageCount)
        setImagesRoomViewPager(feedItemPosition)
    }

    /**
     * Column 1 never shows its bar, while columns 2 and 3 do; items past the third are dropped,
     * and columns without an item stay hidden from resetAllInfo.
     */
    override fun setExtraInfo(extraInfoList: List<ExtraInfo>) {
        extraInfoList.forEachIndexed { index, extraInfo ->
            when (index) {
                0 -> bindExtraInfo(binding.extraInfoColumn1, extraInfo, false)
                1 -> bindExtraInfo(binding.extraInfoColumn2, extraInfo, true)
                2 -> bindExtraInfo(binding.extraInfoColumn3, extraInfo, true)
            }
        }
    }

    override fun setScoreLabel(label: Label) {
        binding.listerScoreBadge.run {
            setScore(label.content)
            ViewUtils.show(this)
        }
    }

    fun bindFeedItem(feedItem: FeedItem, listener: FeedItemClickListener) {
        resetAllInfo()
        this.listener = listener
        // attachView comes before setFeedItem so the presenter has a view to call back into.
        presenter?.attachView(this)
        presenter?.setFeedItem(feedItem)
    }

    override fun setOnClickListenerAction(position: Int) {
        // position is captured when this is called, so the click reports that value even if the
        // row later moves.
        binding.root.setOnClickListener { listener?.onItemClicked(position) }
    }

    override fun setCoverPicture(coverPicture: FeedPicture) {
        coverPicture.value?.let {
            val radius = binding.userImage.context.resources.getDimensionPixelSize(
                    R.dimen.picture_item_small_rounded_radio)
            ImageLoader.loadWithFallback(it,
                    binding.userImage,
                    radius,
                    null,
                    R.drawable.ic_placeholder_user_connection,
                    null,
                    false,
                    false,
                    true,
            )
        }
    }

    override fun isReady(): Boolean {
        return parent != null && isAttachedToWindow
    }

    /**
     * Both pager callbacks require the listener to also implement FeedAlertView, or the cast
     * throws; nothing happens before bindFeedItem sets a listener.
     */
    override fun onPageChanged(position: Int) {
        listener?.let { (it as FeedAlertView).trackShown(position) }
    }

    override fun onAction(action: String, position: Int, value: Int?) {
        listener?.let { (it as FeedAlertView).onPictureAction(action, position, value) }
    }

    fun setPresenter(presenter: FeedItemPresenterContract) {
        this.presenter = presenter
    }

    override fun setBottomLabel(label: Label) {
        with(binding.subheadingText) {
            text = label.content
            setTextColor(
                    ContextCompat.getColor(context,
                            context.getHabitatColor(label.color)))
        }
    }

    companion object
}
