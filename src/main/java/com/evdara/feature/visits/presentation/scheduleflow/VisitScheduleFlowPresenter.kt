package com.evdara.feature.visits.presentation.scheduleflow

import com.evdara.presentation.base.PresenterLifecycle

/**
 * A Presenter to handle the schedule a visit flow.
 *
 * @see [VisitScheduleFlowPresenterImpl]
 * @see [VisitScheduleFlowView]
 */
interface VisitScheduleFlowPresenter: PresenterLifecycle<VisitScheduleFlowView> {

    /* View Events */

    fun onCloseClicked()

    fun onPositiveClicked()

    /* Lifecycle methods */

    fun initialize(roomId: Int, visitId: Int, inboxConnectionId: Int, reschedule: Boolean)

    /**
     * expectedResultCode is the result code that counts as success. The activity passes RESULT_OK.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, expectedResultCode: Int)

    /**
     * Called when the user accepts the verify-phone dialog.
     */
    fun onPhoneVerified()
}
