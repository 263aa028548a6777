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

    /** The error shown as the app shows errors (a dialog). */
    fun showError(error: com.evdara.presentation.ErrorMvp) = attachPresenter(error)
}
