package com.evdara.feature.enquiry_response.presentation

import com.evdara.common.utils.userview.UserItem
import com.evdara.model.RoomList
import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.room.RoomMvp

/**
 * The enquiry response screen as EnquiryResponsePresenterImpl drives it: the enquiring user, the room
 * asked about, the message and metrics, the plan labels and the accept or purchase buttons.
 */
interface EnquiryResponseView : ReadyView {
    /** Called as a request starts. */
    fun hideLoading()

    /** Called once a request has finished, with or without success. */
    fun showLoading()

    fun showError(error: ErrorMvp)

    fun setRoom(room: RoomMvp)

    fun setUser(user: UserItem)

    fun showPictures(pictures: RoomList)

    fun showMessage(message: String)

    fun showInfo(text: String, color: Int)

    fun showResponseRate(responseRate: String)

    fun showLastActive(lastActive: String)

    fun showFreePlanLabel()

    fun hideFreePlanLabel()

    fun showBadiPlusLabel()

    fun hideBadiPlusLabel()

    fun showAcceptButton(text: String)

    fun hideAcceptButton()

    fun showPurchaseButton()

    fun hidePurchaseButton()
}
