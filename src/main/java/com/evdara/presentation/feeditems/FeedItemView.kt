package com.evdara.presentation.feeditems

import com.evdara.domain.model.ExtraInfo
import com.evdara.domain.model.Label
import com.evdara.domain.model.RoomInfo
import com.evdara.presentation.base.ReadyView

/**
 * Each show method receives one part of a feed item, not the whole FeedItem.
 */
interface FeedItemView : ReadyView {
    fun showHeader(feedItem: ExtraInfo)
    fun showUserInfo(feedItem: Label)
    fun showRoomInfo(feedItem: RoomInfo)
    fun showRoomPhotos(feedItem: RoomInfo)
}
