/*
 * Presents a single feed item. setFeedItem stores it in the model and, for a RoomFeedItem, pushes
 * its click target, labels, footer, extra info and picture count to the attached view. Picture
 * callbacks later read the stored item back from the model and ignore the position argument. Page
 * changes, contact clicks and picture actions are forwarded to the view unchanged. Every view call
 * goes through view?, so calls made with no view attached are dropped.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.ExtraInfo
import com.evdara.model.FeedItem
import com.evdara.model.Label
import com.evdara.model.Lister
import com.evdara.model.RoomFeedItem
import com.evdara.presentation.base.ReadinessPresenter

class FeedItemPresenterImpl(private val model: FeedItemPresenterModel = FeedItemPresenterModel())
    : ReadinessPresenter<FeedItemViewContract>(), FeedItemPresenterContract {
    override fun trackShown(position: Int) {
        view?.onPageChanged(position)
    }

    override fun setFeedItem(feedItem: FeedItem) {
        this.model.feedItem = feedItem
        model.feedItem?.let {
            dispatchFeedItem(it)
        }
    }

    /**
     * Only RoomFeedItem is handled; any other FeedItem subtype is stored but binds nothing.
     */
    private fun dispatchFeedItem(feedItem: FeedItem) {
        when (feedItem) {
            is RoomFeedItem -> bindRoomFeedItem(feedItem)
        }
    }

    /**
     * Each step calls the view on its own, and steps with null or empty input make no view call at
     * all.
     */
    private fun bindRoomFeedItem(item: RoomFeedItem) {
        setClickAction(item.roomId)
        showNotice(item.headLine)
        showSummaryBanner(item.subheading)
        showNotices(item.labels)
        showFooter(item.lister)
        showItemSections(item.extraInfo)
        showFeedItemCount(item)
    }

    /**
     * Requires a non-null roomId, because the !! operator throws on null.
     */
    private fun showFeedItemCount(item: RoomFeedItem) {
        view?.setImagesRoom(item.roomId!!, item.pictures.items.size)
    }

    /**
     * Returns 0 when no item is set; otherwise the stored item must be a RoomFeedItem for the
     * cast.
     */
    override fun getPictureCount(position: Int): Int {
        val f = model.feedItem ?: return 0
        return (f as RoomFeedItem).pictures.items.size
    }

    override fun onContactClicked(position: Int) {
        view?.onItemClicked(position)
    }

    /**
     * getOrNull makes an out-of-range pictureIndex bind nothing; for example, with 3 pictures,
     * index 3 gives null and the holder is not called.
     */
    override fun bindPicture(holder: PictureBindable?, position: Int, pictureIndex: Int) {
        val f = model.feedItem ?: return
        val label = (f as RoomFeedItem)
                .pictures.items.getOrNull(pictureIndex)
        label?.let { holder?.bindPicture(it) }
    }

    override fun onPictureAction(action: String, position: Int, connectionId: Int?) {
        view?.onAction(action, position, connectionId)
    }

    private fun setClickAction(roomId: Int?) {
        if (roomId != null) {
            view?.setOnClickListenerAction(roomId)
        }
    }

    private fun showItemSections(sections: List<ExtraInfo>) {
        if (sections.isNotEmpty()) {
            view?.setExtraInfo(sections)
        }
    }

    /**
     * The cover picture is always set; the score label is set only when getLabel returns non-null.
     */
    private fun showFooter(footer: Lister) {
        view?.setCoverPicture(footer.getPicture())
        footer.getLabel()?.let { view?.setScoreLabel(it) }
    }

    private fun showNotice(notice: Label?) {
        notice?.let {
            view?.setTopLabel(it)
        }
    }

    private fun showSummaryBanner(banner: Label?) {
        banner?.let {
            view?.setBottomLabel(it)
        }
    }

    private fun showNotices(notices: List<Label>) {
        if (notices.isNotEmpty()) {
            view?.setLabels(notices)
        }
    }
}
