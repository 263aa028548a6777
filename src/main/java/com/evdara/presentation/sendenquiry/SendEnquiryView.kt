/*
 * Operations the presenter calls to drive the send-enquiry screen. The enabled pair tracks whether
 * a message may be sent; the clickable pair blocks repeat taps while a send or profile check is
 * pending.
 */
package com.evdara.presentation.sendenquiry

import com.evdara.common.utils.userview.UserItem
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.room.RoomMvp

interface SendEnquiryView : ReadyView, PresenterAware, ViewCallbacks {
    fun setMessage(message: String)
    fun enableSendButtonClickable()
    fun disableSendButton()
    fun enableSendButton()
    fun showEnquirySent()
    fun disableSendButtonClickable()
    fun showEnquiryError()
    fun setUser(userMvp: UserItem)
    fun showSaveMessageDialog()
    fun setRoom(roomMvp: RoomMvp)
    fun showSaveMessageCheckbox()
    fun showInvitationScreen()
    /**
     * Sets RESULT_OK with the room id under extra_room_id.
     */
    fun setResultWithRoomId(roomId: Int)
    fun setResultCancelled()
    fun showInvitationSent()
    fun showInvitationError()
}
