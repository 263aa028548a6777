/*
 * Lists the actions SendInvitationActivity forwards to its presenter, and inherits
 * PresenterLifecycle typed to SendInvitationView.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.roomviewers.domain.Room
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.presentation.base.PresenterLifecycle

interface SendInvitationPresenter : PresenterLifecycle<SendInvitationView> {
    fun initData(room: Room, roomViewer: RoomViewer)
    fun onSendClick()
    fun onSubmitClick()
    fun onDialogDismissed()
    fun onBackClick()
    /**
     * SendInvitationActivity always passes -1 as i, and passes b as true whenever a result Intent
     * is present.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, i: Int, b: Boolean, lastEnquiryMessage: String?, isFieldsWereModified: Boolean)
    fun onTextChanged(text: String, isBlank: Boolean)
    fun onAddMessageClick()
}
