/*
 * Drives the post-visit feedback screen. showFeedback stores the feedback type in the shared
 * VisitFeedbackState. dispatchFeedbackType then fills the header, visit date and three buttons for
 * a known user (lister) or a known room (seeker). An unknown type first fetches the inbox
 * connection by visit id, and ConnectionObserver maps it to a known type and dispatches again.
 * showLoading and showError submit the first or second visit level, and FeedbackObserver then uses
 * the stored outcome to pick the positive or negative dialog. onDestroy disposes both use cases.
 */
package com.evdara.presentation.visit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evdara.common.utils.ResourceHelper
import com.evdara.data.model.visit.VisitAction
import com.evdara.data.model.visit.VisitFeedback
import com.evdara.data.model.visit.VisitLevel
import com.evdara.error.ErrorHandler
import com.evdara.domain.usecase.connection.GetInboxConnection
import com.evdara.domain.usecase.connection.SendVisitFeedback
import com.evdara.model.Connection
import com.evdara.model.SearchPreferences
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import es.inmovens.badi.R

class VisitFeedbackPresenterImpl(
    private val presenterModel: VisitFeedbackState,
    private val resourceProvider: ResourceHelper,
    private val visitCompletedMvpMapper: VisitModel,
    private val getConnectionFromVisitUseCase: GetInboxConnection,
    private val errorMessageFactory: ErrorHandler,
    private val postFeedbackUseCase: SendVisitFeedback,
    private val navigator: ScreenNavigator,
    private val visitStepperProvider: VisitStepperProvider
) :
    ReadinessPresenter<VisitFeedbackView>(), VisitFeedbackPresenter {

    /**
     * Only valid when typeOfFeedback is Unknown, because the cast throws otherwise. The result
     * arrives later in ConnectionObserver, which dispatches again with the mapped known type.
     */
    private fun fetchConnectionAndComplete() {
        getView()?.hideLoading()
        val unknown = presenterModel.typeOfFeedback as VisitFeedbackActivity.TypeOfFeedback.Unknown
        getConnectionFromVisitUseCase.fetchInboxConnection(unknown.visitId, ConnectionObserver())
    }

    /**
     * Known types set visitId after the view is filled. On the Unknown path visitId stays unset
     * until the fetched connection is dispatched.
     */
    private fun dispatchFeedbackType() {
        when (val feedbackType: VisitFeedbackActivity.TypeOfFeedback = presenterModel.typeOfFeedback) {
            is VisitFeedbackActivity.TypeOfFeedback.Known.KnownUser -> {
                showListerFeedback(feedbackType)
                presenterModel.visitId = feedbackType.visitId
            }
            is VisitFeedbackActivity.TypeOfFeedback.Known.KnownRoom -> {
                showSeekerFeedback(feedbackType)
                presenterModel.visitId = feedbackType.visitId
            }
            is VisitFeedbackActivity.TypeOfFeedback.Unknown -> {
                fetchConnectionAndComplete()
            }
        }
    }

    /**
     * Stores the outcome before sending, so FeedbackObserver can later pick the dialog. Reading
     * visitId throws if no known feedback type has been dispatched yet.
     */
    private fun submitOutcome(outcome: VisitLevel) {
        val visitId: Int = presenterModel.visitId
        presenterModel.outcomeFeedback = outcome
        postFeedbackUseCase.sendFeedback(visitId, outcome, FeedbackObserver())
    }

    /**
     * The first text and icon go to the action button, the second pair to the tertiary button and
     * the third pair to the secondary button. Each string id is resolved through getStringOrEmpty.
     */
    private fun setDialogButtons(
        @StringRes positiveText: Int, @DrawableRes primaryIcon: Int,
        @StringRes negativeText: Int, @DrawableRes secondaryIcon: Int,
        @StringRes neutralText: Int, @DrawableRes tertiaryIcon: Int
    ) {
        getView()?.let {
            it.showActionButton(text = resourceProvider.getStringOrEmpty(positiveText), iconRef = primaryIcon)
            it.showTertiaryButton(text = resourceProvider.getStringOrEmpty(negativeText), iconRef = secondaryIcon)
            it.showSecondaryButton(text = resourceProvider.getStringOrEmpty(neutralText), iconRef = tertiaryIcon)
        }
    }

    private fun showListerFeedback(feedbackType: VisitFeedbackActivity.TypeOfFeedback.Known.KnownUser) {
        setHeader(R.string.lister_post_visit_title, R.string.lister_post_visit_subtitle)
        // The user is set and then hidden only when present, so a null user leaves the view's user
        // untouched.
        feedbackType.user?.let {
            getView()?.setUser(it)
            getView()?.hideUser()
        }
        getView()?.showVisitDate(feedbackType.visitDate)
        setDialogButtons(
            R.string.lister_post_visit_positive, R.drawable.ic_small_yes,
            R.string.lister_post_visit_negative, R.drawable.ic_small_no,
            R.string.inbox_popup_visit_feedback_lister_not_yet, R.drawable.ic_small_waiting
        )
    }

    private fun showSeekerFeedback(feedbackType: VisitFeedbackActivity.TypeOfFeedback.Known.KnownRoom) {
        setHeader(R.string.seeker_post_visit_like_room_title, R.string.seeker_post_visit_like_room_subtitle)
        feedbackType.room?.let {
            getView()?.setRoom(it)
            getView()?.hideRoom()
        }
        getView()?.showVisitDate(feedbackType.visitDate)
        setDialogButtons(
            R.string.seeker_post_visit_like_room_positive, R.drawable.ic_small_room_yes,
            R.string.seeker_post_visit_like_room_negative, R.drawable.ic_small_room_no,
            R.string.inbox_popup_visit_feedback_seeker_not_yet, R.drawable.ic_small_room_not_yet
        )
    }

    private fun setHeader(@StringRes title: Int, @StringRes subtitle: Int) {
        getView()?.let {
            it.setTitle(title = resourceProvider.getStringOrEmpty(title))
            it.setSubtitle(subtitle = resourceProvider.getStringOrEmpty(subtitle))
            it.hideTexts()
        }
    }

    /**
     * Runs on every showFeedback call, including the Unknown path before the connection is
     * fetched.
     */
    private fun showStepper() {
        with(getView()) {
            this?.setStepperItems(visitStepperProvider.getSteps(), visitStepperProvider.getRentStep())
        }
    }

    /**
     * Must be called before any button handler, since those handlers read typeOfFeedback and
     * visitId from the state.
     */
    override fun showFeedback(typeOfFeedback: VisitFeedbackActivity.TypeOfFeedback) {
        presenterModel.typeOfFeedback = typeOfFeedback
        dispatchFeedbackType()
        showStepper()
    }

    /**
     * View calls are skipped whenever getViewIfReady returns null. On error, the mapped error is
     * passed to the view through attachPresenter.
     */
    inner class ConnectionObserver : SingleObserverBase<Connection>() {
        override fun onError(exception: Throwable) {
            getViewIfReady()?.showLoading()
            getViewIfReady()?.attachPresenter(errorMessageFactory.mapError(exception))
            getViewIfReady()?.hideTexts()
        }

        override fun onSuccess(connection: Connection) {
            getViewIfReady()?.showLoading()
            // Replacing the Unknown type with the mapped one lets dispatchFeedbackType take the
            // user or room branch and set visitId.
            presenterModel.typeOfFeedback = visitCompletedMvpMapper.mapVisitFeedback(connection)
            dispatchFeedbackType()
        }

    }


    /**
     * Submits FirstVisitLevel, which later selects the positive dialog.
     */
    override fun showLoading() {
        submitOutcome(VisitLevel.FirstVisitLevel)
    }


    /**
     * Requires the feedback type to be KnownRoom, because the cast throws otherwise. Its guests go
     * to the room detail screen, which is opened for a result.
     */
    override fun hideLoading() {
        with(presenterModel.typeOfFeedback as VisitFeedbackActivity.TypeOfFeedback.Known.KnownRoom) {
            navigator.openRoomDetailForResult(guests)
        }
    }

    /**
     * Submits SecondVisitLevel, which later shows the negative dialog if a rating exists.
     */
    override fun showError() {
        submitOutcome(VisitLevel.SecondVisitLevel)
    }

    override fun showContent() {
        with(navigator) { openHomeInbox() }
    }

    /**
     * Requires the feedback type to be KnownUser. Its guests are wrapped with
     * SearchPreferences.withAge before the user detail screen opens.
     */
    override fun showRetry() {
        with(presenterModel.typeOfFeedback as
                VisitFeedbackActivity.TypeOfFeedback.Known.KnownUser) {
            navigator.openUserDetail(SearchPreferences.withAge(guests))
        }
    }

    inner class FeedbackObserver : SingleObserverBase<VisitFeedback>() {
        override fun onError(exception: Throwable) {
            getViewIfReady()?.showLoading()
            getViewIfReady()?.attachPresenter(errorMessageFactory.mapError(exception))
            getViewIfReady()?.hideTexts()
        }

        override fun onSuccess(visitFeedback: VisitFeedback) {
            getViewIfReady()?.showLoading()
            sendFeedbackResult(visitFeedback.action)
        }
    }

    /**
     * FirstVisitLevel shows the positive dialog with the visit id and action. Any other level
     * shows the negative dialog only when the known type has a rating, passed through toInt.
     * isUser is true only for KnownUser. Example: KnownRoom with SecondVisitLevel and a null
     * rating shows no dialog.
     */
    private fun sendFeedbackResult(action: VisitAction) {
        val outcome = presenterModel.outcomeFeedback
        val feedbackType: VisitFeedbackActivity.TypeOfFeedback.Known =
                presenterModel.typeOfFeedback as VisitFeedbackActivity.TypeOfFeedback.Known
        val isUser = feedbackType is VisitFeedbackActivity.TypeOfFeedback.Known.KnownUser
        if (outcome is VisitLevel.FirstVisitLevel) {
            getViewIfReady()?.showPositiveDialog(isUser, feedbackType.visitId, action)
        } else {
            feedbackType.rating?.let {
                getViewIfReady()?.showNegativeDialog(isUser, it.toInt())
            }
        }
    }

    override fun onDestroy() {
        getConnectionFromVisitUseCase.dispose()
        postFeedbackUseCase.dispose()
    }
}
