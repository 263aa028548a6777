/*
 * Declares what the room viewers list and its adapter call on their presenter. This covers the
 * item count and row binding, row and invite taps, loading, empty and retry states, a room dialog,
 * going back, and paging as the list scrolls.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.model.Room
import com.evdara.presentation.base.PresenterLifecycle

interface RoomViewersListContract : PresenterLifecycle<RoomViewerView> {
    fun onBackPressed()

    fun getRoomViewersCount(): Int

    fun bindViewHolder(viewHolder: RoomViewerItemView, position: Int)

    fun onInviteClicked(viewHolder: RoomViewerItemView, position: Int)

    fun onRoomViewerClicked(position: Int)

    fun showLoading()

    fun hideLoading()

    fun showEmpty()

    fun onRetry()

    /**
     * This takes com.evdara.model.Room, not the domain Room used elsewhere in this package.
     */
    fun showRoomViewerDialog(room: Room, message: String?)

    fun onPageChanged(totalItemCount: Int, visibleItemCount: Int, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int,
                      boolean: Boolean)
}
