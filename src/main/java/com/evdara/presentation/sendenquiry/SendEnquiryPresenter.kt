/*
 * Events the send-enquiry screen forwards to its presenter, plus loadRoomAndUser, which seeds it
 * with the room and user.
 */
package com.evdara.presentation.sendenquiry

import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.presentation.base.PresenterLifecycle

interface SendEnquiryPresenter : PresenterLifecycle<SendEnquiryView> {
    fun onTextChanged(text: String, isUserInput: Boolean)

    fun onSendClick()

    fun onSaveDialogDismissed()

    fun onSaveDialogConfirmed()

    fun onSaveMessageChecked(isChecked: Boolean)

    fun onRoomClick()

    fun onUserClick()

    /**
     * roomId is used only when room is null.
     */
    fun loadRoomAndUser(room: Room?, user: SearchPreferences, roomId: Int?)

    fun onBackPressed()

    fun onContinueSearch()

    fun onUserProfileRequested()

    /**
     * Takes values already unpacked from the result Intent, so implementations need no Android
     * types.
     */
    fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Int,
        hasData: Boolean, origin: String?, mandatoryFieldsInProfile: Boolean)

}
