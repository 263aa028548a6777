/*
 * Declares the row calls FeedItemView's presenter uses: setters for labels, extra info, score,
 * cover picture and image pages, plus click, page-change and action callbacks. It also inherits
 * readiness reporting from ReadyView.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.ExtraInfo
import com.evdara.model.FeedPicture
import com.evdara.model.Label
import com.evdara.presentation.base.ReadyView

/**
 * Calls FeedItemView implements so its presenter can push one feed item's data into the row.
 */
interface FeedItemViewContract : ReadyView {
    fun onItemClicked(adapterPosition: Int)
    fun setTopLabel(label: Label)
    fun setLabels(labels: List<Label>)
    fun setImagesRoom(feedItemPosition: Int,
                       pageCount: Int)

    fun setExtraInfo(extraInfoList: List<ExtraInfo>)

    fun setScoreLabel(label: Label)
    fun setCoverPicture(coverPicture: FeedPicture)
    fun onPageChanged(position: Int)
    fun onAction(action: String, position: Int, pos: Int?)
    fun setOnClickListenerAction(position: Int)
    fun setBottomLabel(label: Label)
}
