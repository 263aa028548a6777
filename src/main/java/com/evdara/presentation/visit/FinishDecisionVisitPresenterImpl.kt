/*
 * Drives the screen shown after a visit ends by reading the decision in the shared model and
 * filling the view for a seeker or a lister. When the decision is Unknown, it fetches the inbox
 * connection first. loadDecision shows the three visit steps and then dispatches on the decision.
 * ConnectionSubscriber replaces the model's decision with the mapped connection and re-runs the
 * same dispatch. The click handlers read the same decision and act only for the subtypes that
 * carry the data they need, while back and close both open the home inbox.
 */
package com.evdara.presentation.visit

import androidx.annotation.StringRes
import com.evdara.common.utils.ResourceHelper
import com.evdara.error.ErrorHandler
import com.evdara.model.Connection
import com.evdara.model.SearchPreferences
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.connection.GetInboxConnection
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.visit.FinishDecisionVisitActivity.TypeOfDecision

import es.inmovens.badi.R

class FinishDecisionVisitPresenterImpl(
        private val finishDecisionVisitPresenterModel: FinishDecisionVisitModel,
        private val resourceProvider: ResourceHelper,
        private val visitCompletedMvpMapper: VisitModel,
        private val navigator: ScreenNavigator,
        private val getConnectionFromVisitUseCase: GetInboxConnection,
        private val errorMessageFactory: ErrorHandler,
        private val visitStepperProvider: VisitStepperProvider
) : ReadinessPresenter<FinishDecisionVisitView>(),
        FinishDecisionVisitPresenter {

    override fun setTypeOfDecision(typeOfDecision: TypeOfDecision) {
        finishDecisionVisitPresenterModel.decision = typeOfDecision
    }

    override fun loadDecision() {
        showVisitSteps()
        showDecision()
    }

    private fun loadUnknownDecision() {
        view?.showLoading()
        // The cast holds because showDecision calls this only for Unknown, and visitId is read
        // from that Unknown.
        with(finishDecisionVisitPresenterModel.decision as TypeOfDecision.Unknown) {
            getConnectionFromVisitUseCase.fetchInboxConnection(visitId, ConnectionSubscriber())
        }
    }

    private fun showDecision() {
        with(finishDecisionVisitPresenterModel.decision) {
            when (this) {
                is TypeOfDecision.ForSeeker -> showSeekerDecision(this)
                is TypeOfDecision.ForLister -> showListerDecision(this)
                is TypeOfDecision.Unknown -> loadUnknownDecision()
            }
        }
    }

    override fun onBookingClicked() {
        with(finishDecisionVisitPresenterModel.decision) {
            // Lister and Unknown decisions ignore the tap, since only ForSeeker carries a roomId.
            if (this is TypeOfDecision.ForSeeker)
                navigator.openRoomDetailForResult(roomId)
        }
    }

    override fun onListerProfileClicked() {
        with(finishDecisionVisitPresenterModel.decision) {
            if (this is TypeOfDecision.ForLister) {
                // Nothing opens when the lister decision has no user.
                user?.let {
                    val preferences = SearchPreferences.withAge(userId)
                    navigator.openUserDetail(preferences)
                }
            }
        }
    }

    override fun onCloseClicked() {
        navigateBack()
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onRequestBookingClicked() {
        with(finishDecisionVisitPresenterModel.decision) {
            // Either decision type may carry a booking config. Unknown yields null, so the tap
            // does nothing until the connection has been mapped.
            val config = (this as? TypeOfDecision.ForSeeker)?.bookingConfig
                    ?: (this as? TypeOfDecision.ForLister)?.bookingConfig

            config?.let { navigator.openBookingFlowFromScreen(view, it) }
        }
    }

    /**
     * Disposes the use case that loadUnknownDecision started, which is the only fetch this
     * presenter makes.
     */
    override fun stopConnectionRequest() {
        getConnectionFromVisitUseCase.dispose()
    }

    /**
     * Both back and close route here, so they behave the same.
     */
    private fun navigateBack() {
        navigator.openHomeInbox()
    }

    private fun showVisitSteps() {
        // The rent step, last in getSteps, is passed as the current step.
        view?.showSteps(visitStepperProvider.getSteps(), visitStepperProvider.getRentStep())
    }

    private fun showListerDecision(decision: TypeOfDecision.ForLister) {
        showTitle(R.string.inbox_popup_visit_completed_lister_title, R.string.inbox_popup_visit_completed_lister_description)
        view?.apply {
            showListerContent()
            setCtaText(resourceProvider.getStringOrEmpty(R.string.visits_invite_to_book_cta))
            setTipsTitle(resourceProvider.getStringOrEmpty(R.string.inbox_popup_visit_completed_lister_tips_title))
        }
        // The user card and user actions appear only when the decision has a user; progress is
        // hidden either way.
        decision.user?.let {
            view?.showUserCard(it)
            view?.showUserActions()
        }
        view?.hideProgress()
    }

    private fun showSeekerDecision(decision: TypeOfDecision.ForSeeker) {
        showTitle(R.string.inbox_popup_visit_completed_seeker_title, R.string.inbox_popup_visit_completed_seeker_description)
        view?.apply {
            showSeekerContent()
            setCtaText(resourceProvider.getStringOrEmpty(R.string.visits_request_to_book_cta))
            setTipsTitle(resourceProvider.getStringOrEmpty(R.string.inbox_popup_visit_completed_seeker_tips_title))
        }
        // Same pattern as the lister branch: the room card and the booking CTA appear only when
        // there is a room.
        decision.room?.let {
            view?.showRoomCard(it)
            view?.showBookingCta()
        }
        view?.hideProgress()
    }

    private fun showTitle(@StringRes title: Int, @StringRes subtitle: Int) {
        view?.apply {
            setTitle(resourceProvider.getStringOrEmpty(title))
            setSubtitle(resourceProvider.getStringOrEmpty(subtitle))
        }
    }

    /**
     * Receives the connection fetched for an Unknown decision.
     */
    inner class ConnectionSubscriber : SingleObserverBase<Connection>() {
        override fun onSuccess(connection: Connection) {
            view?.hideConnectionLoading()
            // Replacing the decision before calling showDecision makes the dispatch pick the
            // branch for the mapped type.
            finishDecisionVisitPresenterModel.decision = visitCompletedMvpMapper.mapFinishDecision(connection)
            showDecision()
            view?.hideProgress()
        }

        override fun onError(exception: Throwable) {
            view?.hideConnectionLoading()
            // On failure the decision stays Unknown, and the mapped error goes to the view through
            // attachPresenter.
            view?.attachPresenter(errorMessageFactory.mapError(exception))
            view?.hideProgress()
        }
    }
}
