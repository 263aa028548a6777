/*
 * Presenter for the compact row. showFeedItem stores the item in the model and, for RoomFeedItem
 * only, pushes the headline, subheading, first extra info and first picture into the attached
 * ReducedFeedItemView. Each step is skipped when its value is null, its list is empty, or no view
 * is attached.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.ExtraInfo
import com.evdara.model.FeedItem
import com.evdara.model.FeedPicture
import com.evdara.model.Label
import com.evdara.model.RoomFeedItem
import com.evdara.presentation.base.ReadinessPresenter

class ReducedFeedItemPresenter(private val model: FeedItemPresenterModel = FeedItemPresenterModel()) : ReadinessPresenter<ReducedFeedItemView>(),
    FeedItemPresenter {

    private fun dispatchFeedItem(feedItem: FeedItem) {
        // Any FeedItem other than RoomFeedItem is ignored and shows nothing.
        when (feedItem) {
            is RoomFeedItem -> showRoomFeedItem(feedItem)
        }
    }

    private fun showExtraInfo(extraInfo: ExtraInfo?) {
        extraInfo?.let {
            view?.showHeader(it)
        }
    }

    private fun showTopLabel(label: Label?) {
        label?.let {
            view?.showRoomInfo(it)
        }
    }

    private fun showCoverPicture(coverPicture: FeedPicture?) {
        coverPicture?.let {
            view?.showUserInfo(it)
        }
    }

    private fun showRoomFeedItem(roomFeedItem: RoomFeedItem) {
        showTopLabel(roomFeedItem.headLine)
        showBottomLabel(roomFeedItem.subheading)
        // Only the first entries are used, so three pictures yield a single cover image.
        showExtraInfo(roomFeedItem.extraInfo.firstOrNull())
        showCoverPicture(roomFeedItem.pictures.items.firstOrNull())
    }

    private fun showBottomLabel(label: Label?) {
        label?.let {
            view?.showRoomPhotos(it)
        }
    }

    override fun showFeedItem(feedItem: FeedItem) {
        model.feedItem = feedItem
        // Dispatches from the stored model value, so the model always holds the last item shown.
        model.feedItem?.let { dispatchFeedItem(it) }
    }

}
