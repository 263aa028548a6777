/*
 * Drives the visit scheduling flow. initialize stores the reschedule flag in the shared
 * VisitScheduleFlowState and asks VisitSchedulePresenter to load slots, with this class as the
 * slot listener. Picked slots are stored in that state and reveal the submit button. A submit
 * first runs a phone verification query: if it returns true, the stored proposal or reschedule is
 * sent, and if it returns false, a dialog leads to the verification screen, whose matching
 * activity result triggers the same submit. A completed request finishes the screen as OK, and
 * errors are shown through the view.
 */
package com.evdara.feature.visits.presentation.scheduleflow

import com.evdara.common.utils.ResourceHelper
import com.evdara.error.ErrorHandler
import com.evdara.data.model.visit.VisitType
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.query.detail.BooleanQuery
import com.evdara.visits.domain.ProposeVisitUseCase
import com.evdara.visits.domain.RescheduleVisitUseCase
import com.evdara.visits.domain.VisitProposal
import com.evdara.visits.domain.VisitReschedule
import com.evdara.featuremodule.FeatureModule
import com.evdara.featuremodule.FeatureModuleInstaller
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter
import com.evdara.feature.visits.presentation.schedule.VisitSlotListener
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import es.inmovens.badi.R

class VisitScheduleFlowPresenterImpl(
    private val presenterModel: VisitScheduleFlowState,
    private val visitSchedulePresenter: VisitSchedulePresenter,
    private val createVisitProposalUseCase: ProposeVisitUseCase,
    private val createVisitRescheduleUseCase: RescheduleVisitUseCase,
    private val checkPhoneVerificationUseCase: BooleanQuery,
    private val navigator: ScreenNavigator,
    private val errorMessageFactory: ErrorHandler,
    private val resourceProvider: ResourceHelper,
    private val moduleInstaller: FeatureModuleInstaller
) : ReadinessPresenter<VisitScheduleFlowView>(),
    VisitScheduleFlowPresenter,
    VisitSlotListener {

    /* Private stuff */

    /** The attached view while it is ready. */
    private val appView: VisitScheduleFlowView?
        get() = viewIfReady

    /**
     * Only video visits request the VIDEO_CALL module; the request is made just before the visit
     * request is sent.
     */
    private fun openVideoCallModule(visitType: VisitType) {
        if (visitType is VisitType.VideoVisitType) {
            moduleInstaller.install(FeatureModule.VIDEO_CALL)
        }
    }

    private fun createProposal() {
        // With no stored proposal nothing is sent, and the loading state set in onPositiveClicked
        // stays as it is.
        presenterModel.visitProposal?.let {
            appView?.showLoading()
            openVideoCallModule(it.visitType)
            createVisitProposalUseCase.execute(it, NavigateOnCompleteSubscriber())
        }
    }

    private fun rescheduleVisit() {
        // The branch follows the reschedule flag, not the last kind of pick: with reschedule true
        // and only a day slot picked, visitReschedule is null and nothing is sent.
        presenterModel.visitReschedule?.let {
            appView?.showLoading()
            openVideoCallModule(it.visitType)
            createVisitRescheduleUseCase.execute(it, NavigateOnCompleteSubscriber())
        }
    }

    /**
     * Loading is hidden before the dialog opens, and the button comes back so the user can submit
     * again after verifying.
     */
    private fun showPhoneVerification() {
        appView?.apply {
            hideLoading()
            showPhoneVerification()
            showPositiveButton()
        }
    }

    private fun submitVisit() {
        // Example: initialize(…, reschedule = true) sets the flag, so a later submit sends
        // visitReschedule through RescheduleVisitUseCase.
        if (presenterModel.reschedule) {
            rescheduleVisit()
        } else {
            createProposal()
        }
    }

    private fun setSubmitButtonText(reschedule: Boolean) {
        val buttonTextResource =
            if (reschedule) R.string.visits_reschedule_cta else R.string.visit_proposal_cta

        // This uses view rather than the readiness-gated appView, so the text is set as soon as a
        // view is attached.
        view?.apply { setButtonText(resourceProvider.getText(buttonTextResource)) }
    }

    /* Implementation of VisitScheduleFlowPresenter */

    override fun initialize(roomId: Int, visitId: Int, inboxConnectionId: Int, reschedule: Boolean) {
        // Stored first, because every later submit reads this flag to choose between proposing and
        // rescheduling.
        presenterModel.reschedule = reschedule
        // Passing this as the listener routes slot picks to onDaySlotPicked and onTimeSlotPicked
        // below.
        visitSchedulePresenter.loadTimeSlots(roomId, visitId, inboxConnectionId, reschedule, this)
        setSubmitButtonText(reschedule)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, expectedResultCode: Int) {
        // Only this request code together with the expected result triggers a submit, and that
        // submit follows the stored reschedule flag.
        if (requestCode == 52 && resultCode == expectedResultCode) {
            submitVisit()
        }
    }

    /* View events */

    override fun onCloseClicked() {
        // Cancels without sending anything, even if a slot was picked.
        navigator.finishCancelled()
    }

    override fun onPositiveClicked() {
        // Hiding the button until the query returns keeps a second tap from starting another
        // check.
        appView?.apply {
            hidePositiveButton()
            showLoading()
        }
        checkPhoneVerificationUseCase.execute(PhoneVerificationSubscriber())
    }

    override fun onPhoneVerified() {
        // view may be null here; it is passed unchanged to the navigator.
        navigator.openVerifyPhone(view)
    }

    /* Implementation of VisitSlotListener */

    override fun onDaySlotPicked(visitProposal: VisitProposal) {
        // A later pick replaces the earlier one, so only the last picked day slot is sent.
        presenterModel.visitProposal = visitProposal
        appView?.showPositiveButton()
    }

    override fun onTimeSlotPicked(visitReschedule: VisitReschedule) {
        presenterModel.visitReschedule = visitReschedule
        appView?.showPositiveButton()
    }

    /* Implementation of PresenterLifecycle */

    override fun detachView() {
        // Pending requests are disposed before the base class releases the view.
        createVisitProposalUseCase.dispose()
        createVisitRescheduleUseCase.dispose()
        checkPhoneVerificationUseCase.dispose()
        super.detachView()
    }

    inner class PhoneVerificationSubscriber : SingleObserverBase<Boolean>() {

        override fun onSuccess(result: Boolean) {
            onVerificationResult(result)
        }

        override fun onError(exception: Throwable) {
            // The button is shown again after an error, so the user can retry the check.
            val message = errorMessageFactory.mapError(exception)
            appView?.apply {
                hideLoading()
                showError(message)
                showPositiveButton()
            }
        }

        /**
         * true submits straight away; false goes through the verification dialog first.
         */
        fun onVerificationResult(verified: Boolean) {
            if (verified) {
                submitVisit()
            } else {
                showPhoneVerification()
            }
        }
    }

    inner class NavigateOnCompleteSubscriber : CompletableObserverBase() {

        override fun onComplete() {
            // Finishing with OK ends the flow without resetting the state.
            navigator.finishOk()
        }

        /**
         * Unlike a failed phone check, a failed submit does not show the positive button again.
         */
        override fun onError(exception: Throwable) {
            appView?.apply {
                hideLoading()
                showError(errorMessageFactory.mapError(exception))
            }
        }
    }
}
