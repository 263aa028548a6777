package com.evdara.feature.enquiry_response.presentation

import com.evdara.presentation.base.PresenterLifecycle

/**
 * What EnquiryResponseActivity asks of its presenter: load the enquiry by its connection id and
 * handle the screen's clicks and results.
 */
interface EnquiryResponsePresenter : PresenterLifecycle<EnquiryResponseView> {
    fun loadConnection(position: Int)

    fun onAcceptClicked()

    fun onDeclineClicked()

    fun onPurchaseClicked()

    fun onRoomClicked()

    fun onUserClicked()

    fun onPictureClicked()

    fun onNavigationClicked()

    fun onActivityResult(requestCode: Int, resultCode: Int, okCode: Int)
}
