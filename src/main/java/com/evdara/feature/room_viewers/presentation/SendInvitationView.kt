/*
 * Calls the presenter makes back on the invitation screen, on top of those inherited from
 * ReadyView, PresenterAware and ViewCallbacks.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.common.utils.userview.UserItem
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.room.RoomMvp

interface SendInvitationView : ReadyView, PresenterAware, ViewCallbacks {
    fun showSuccessDialog()
    fun setUser(userMvp: UserItem)
    fun setRoom(roomMvp: RoomMvp)
    fun showError()
    fun enableSend()
    fun disableSend()
}
