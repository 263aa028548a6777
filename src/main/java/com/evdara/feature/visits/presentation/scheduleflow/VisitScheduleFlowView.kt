package com.evdara.feature.visits.presentation.scheduleflow

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

/**
 * The view of the schedule a visit flow.
 *
 * @see [VisitScheduleFlowActivity]
 */
interface VisitScheduleFlowView: ReadyView, ViewCallbacks, PresenterAware {
    /**
     * Shows the verify-phone dialog. Its positive choice reports back through onPhoneVerified.
     */
    fun showPhoneVerification()
    fun showPositiveButton()
    fun hidePositiveButton()
    fun setButtonText(buttonText: String)
}
