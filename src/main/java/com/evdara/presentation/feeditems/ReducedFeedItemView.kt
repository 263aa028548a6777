/*
 * Slimmer feed row contract driven by FeedItemPresenter, with one call each for header, user
 * picture, room info and room photos.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.ExtraInfo
import com.evdara.model.FeedPicture
import com.evdara.model.Label
import com.evdara.presentation.base.ReadyView

interface ReducedFeedItemView : ReadyView {
    fun showHeader(feedItem: ExtraInfo)
    fun showUserInfo(feedItem: FeedPicture)
    fun showRoomInfo(feedItem: Label)
    fun showRoomPhotos(feedItem: Label)
}
