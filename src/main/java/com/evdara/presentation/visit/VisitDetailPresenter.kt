/*
 * Drives a visit detail screen. onItemSelected stores a conversation id and an optional choice in
 * the shared VisitFormState, and onLoad first draws the stepper summary and then fetches the
 * visit. VisitLoadCallback stores that visit, renders the screen from it and may route on to a
 * feedback or finish screen. Nearly every helper reads the visit from
 * visitDetailPresenterModel.visitType instead of taking it as a parameter, so each one either
 * returns early or throws on `!!` until a load has succeeded. The button callbacks pick an
 * overview action by button type and dispatch on its action type, and the VIDEO_CALL module
 * install reports its progress back through onStateChanged.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.userview.UserItemMapper
import com.evdara.error.ErrorHandler
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.OptionalDate
import com.evdara.data.model.visit.ButtonType
import com.evdara.data.model.visit.Visit
import com.evdara.data.model.visit.VisitAction
import com.evdara.data.model.visit.VisitActionType
import com.evdara.data.model.visit.VisitOverviewAction
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.connection.GetVisit
import com.evdara.domain.usecase.connection.RespondToVisit
import com.evdara.domain.preferences.AppPreferences
import com.evdara.featuremodule.FeatureModule
import com.evdara.featuremodule.FeatureModuleInstaller
import com.evdara.featuremodule.InstallState
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.room.RoomMvpMapper
import es.inmovens.badi.R
import java.util.Date

/**
 * All screen state is held in the injected VisitFormState: conversationId, choice, visitType and
 * isConfirmed. The presenter writes these fields from its callbacks and reads them back in its
 * render helpers.
 */
class VisitDetailPresenter(private val resourceProvider: ResourceHelper,
                           private val navigator: ScreenNavigator,
                           private val getVisitUseCase: GetVisit,
                           private val responseVisitRequestUseCase: RespondToVisit,
                           private val errorMessageFactory: ErrorHandler,
                           private val visitDetailPresenterModel: VisitFormState,
                           private val behaviorProvider: FeatureFlagManager,
                           private val moduleInstaller: FeatureModuleInstaller,
                           private val moduleNavigator: ModuleNavigator,
                           private val preferencesHelper: AppPreferences,
                           private val typeOfFeedbackMapper: VisitFeedbackMapper,
                           private val userMvpMapper: UserItemMapper,
                           private val roomMvpMapper: RoomMvpMapper,
                           private val visitStepperProvider: VisitStepperProvider) :
        ReadinessPresenter<VisitDetailsView>(), VisitDetailPresenterContract {

    /**
     * Acts only when the status is VisitStatusSixth. Thirteenth opens room feedback, Twelfth opens
     * user feedback, and Seventh or Eighth opens the finish decision for the visit id. Any other
     * action or status navigates nowhere. It runs last in VisitLoadCallback.onSuccess, after the
     * screen has been rendered.
     */
    private fun routeVisitNavigation(visit: Visit) {
        if (visit.status is Visit.VisitStatus.VisitStatusSixth) {
            if (visit.action is VisitAction.VisitActionThirteenth) {
                navigator.openVisitFeedback(typeOfFeedbackMapper.toRoomFeedbackFromVisit(visit))
            }
            else if (visit.action is VisitAction.VisitActionTwelfth) {
                navigator.openVisitFeedback(typeOfFeedbackMapper.toUserFeedbackFromVisit(visit))
            }
            else if (visit.action is VisitAction.VisitActionSeventh || visit.action is VisitAction.VisitActionEighth) {
                navigator.openFinishDecisionVisit(visit.id.value())
            }
        }
    }

    /**
     * With reverse set, returns the last overview action of the given type; otherwise it returns
     * the first. It returns null when none match. For example, with two SecondaryButtonType
     * actions, onResume (reverse) gets the second one and onClose gets the first.
     */
    private fun findVisitStep(reverse: Boolean, visit: Visit, type: ButtonType): VisitOverviewAction? {
        var filtered: List<VisitOverviewAction>? = null

        if (reverse) {
            filtered = visit.overviewActions.filter { it.type == type }
            return filtered.lastOrNull()
        } else {
            return visit.overviewActions.find { it.type == type }
        }
    }

    /**
     * Joins the display date and hour with a single space. A Kotlin string template prints a null
     * field as the text "null".
     */
    private fun formatVisitSchedule(visit: Visit): String {
        return "${visit.displayLocalDate} ${visit.displayLocalHour}"
    }

    /**
     * An AcceptChoice gives the cancelled title, in the lister wording when isRoomUser(userId) is
     * true and the seeker wording otherwise. A DeclineChoice gives the scheduled seeker title, and
     * any other choice, including null, gives R.string.unknown.
     */
    private fun getVideoVisitTitleRes(visit: Visit): Int {
        if (visitDetailPresenterModel.choice is VisitDetailsFragment.VisitChoice.AcceptChoice) {
            return if (visit.isRoomUser(preferencesHelper.userId)) R.string.inbox_popup_video_visit_cancelled_lister_title else
                R.string.inbox_popup_video_visit_cancelled_seeker_title
        } else if (visitDetailPresenterModel.choice is VisitDetailsFragment.VisitChoice.DeclineChoice) {
            return R.string.inbox_popup_video_visit_scheduled_seeker_title
        } else {
            return R.string.unknown
        }
    }

    /**
     * Same choice-to-title mapping as getVideoVisitTitleRes, but with the home-visit strings.
     */
    private fun getHomeVisitTitleRes(visit: Visit): Int {
        if (visitDetailPresenterModel.choice is VisitDetailsFragment.VisitChoice.AcceptChoice) {
            return if (visit.isRoomUser(preferencesHelper.userId)) R.string.inbox_popup_home_visit_cancelled_lister_title else
                R.string.inbox_popup_home_visit_cancelled_seeker_title
        } else if (visitDetailPresenterModel.choice is VisitDetailsFragment.VisitChoice.DeclineChoice) {
            return R.string.inbox_popup_home_visit_scheduled_seeker_title
        } else {
            return R.string.unknown
        }
    }

    /**
     * Picks the video titles only when the EXPRESS_VISIT flag is on and the visit is express; in
     * every other case it uses the home titles. The `!!` throws if no visit has been stored, so
     * this must run after storeVisit.
     */
    private fun getTitleRes(): Int {
        val visit = visitDetailPresenterModel.visitType!!

        if (behaviorProvider.isEnabled(ProductFeature.EXPRESS_VISIT) && visit.express) {
            return getVideoVisitTitleRes(visit)
        } else {
            return getHomeVisitTitleRes(visit)
        }
    }

    /**
     * Returns the label of the first overview action whose action is JoinVideoVisitActionType. It
     * returns null when no visit is stored or no such action exists. onStateChanged passes this
     * label to the view for every install state.
     */
    private fun findCancelMessage(): String? {
        return visitDetailPresenterModel.visitType?.overviewActions
                ?.find { it.action == VisitActionType.JoinVideoVisitActionType }
                ?.label
    }

    /**
     * Returns silently if there is no visit or no action of this button type. Cancel shows the
     * reschedule and cancel CTA texts, Confirm accepts the visit, Reschedule goes to
     * joinVideoCall, JoinVideo goes to handleVisitStatus, and Custom does nothing.
     */
    private fun applyVisitStep(buttonType: ButtonType, reverse: Boolean) {
        val visit = visitDetailPresenterModel.visitType ?: return
        val step = findVisitStep(reverse, visit, buttonType) ?: return

        when(step.action) {
            is VisitActionType.CancelVisitActionType -> viewIfReady?.let {
                val additionalCta = resourceProvider.getStringOrEmpty(R.string.visits_reschedule_cta)
                val cancelCta = resourceProvider.getStringOrEmpty(R.string.visits_cancel_cta)
                it.showNames(additionalCta, cancelCta)
            }
            is VisitActionType.ConfirmVisitActionType -> respondToVisit(RespondToVisit.Response.Accept)
            is VisitActionType.RescheduleVisitActionType -> joinVideoCall()
            is VisitActionType.JoinVideoVisitActionType -> handleVisitStatus()
            is VisitActionType.CustomVisitActionType -> { }
        }
    }

    /**
     * True only for exactly two SecondaryButtonType actions. For example, [Primary, Secondary,
     * Secondary] gives true, while one or three secondaries give false. The same flag is passed
     * for every row that renderSteps draws.
     */
    private fun hasTwoMatchingSteps(visit: Visit): Boolean {
        return visit.overviewActions.filter {
            it.type == ButtonType.SecondaryButtonType
        }.count() == 2
    }

    /**
     * A null choice selects the status-title path and also enables the participant and steps
     * sections in renderVisitViews.
     */
    private fun isNewVisit(): Boolean {
        return visitDetailPresenterModel.choice == null
    }

    /**
     * If the module is already installed, the call launches at once. Otherwise an install starts
     * only while isConfirmed is false. onStateChanged sets isConfirmed to true only during
     * Installing, so a repeat request made mid-install starts nothing. Install success launches
     * the call, and install failure hands the mapped error to attachPresenter.
     */
    private fun requestVideoCall(visit: Visit) {
        if (moduleInstaller.isInstalled(FeatureModule.VIDEO_CALL)) {
            moduleNavigator.createVideoCallArgs(view, visit)
        } else if (!visitDetailPresenterModel.isConfirmed) {
            moduleInstaller.install(featureModule = FeatureModule.VIDEO_CALL,
                    onSuccess = {
                        moduleNavigator.createVideoCallArgs(view, visit)
                    },
                    onError =  {
                        viewIfReady?.attachPresenter(errorMessageFactory.mapError(it))
                    })
        }
    }

    /**
     * Reached from onRetry and from RescheduleVisitActionType. It builds reschedule arguments from
     * the room id converted with toInt, the visit id and the inbox connection id. The `!!` on the
     * room and id values throws when either value is absent.
     */
    private fun joinVideoCall() {
        val visit = visitDetailPresenterModel.visitType ?: return

        val roomId = visit.room.value()!!.id.toInt()
        val visitId = visit.id.value()!!

        moduleNavigator.createRescheduleVisitArgs(
                view,
                roomId,
                visitId,
                visit.inboxConnectionId)
    }

    /**
     * Hides the keyboard, then passes each overview action to setVisitInfo in list order. Every
     * row gets the same two-secondaries flag.
     */
    private fun renderSteps() {
        val visit = visitDetailPresenterModel.visitType ?: return

        viewIfReady?.hideKeyboard()
        visit.overviewActions.forEach {
            viewIfReady?.setVisitInfo(it.type, it.label, hasTwoMatchingSteps(visit))
        }
    }

    /**
     * With EXPRESS_VISIT on, express visits skip the address. With the flag off, the address is
     * always rendered. The `!!` requires a stored visit.
     */
    private fun renderLocationIfAllowed() {
        val visit = visitDetailPresenterModel.visitType!!

        if (behaviorProvider.isEnabled(ProductFeature.EXPRESS_VISIT)) {
            if (!visit.express) {
                renderLocation(view, visit)
            }
        } else {
            renderLocation(view, visit)
        }
    }

    /**
     * Throws if either display field is null; the visit itself may be absent, in which case
     * nothing is drawn.
     */
    private fun renderDates() {
        val visit = visitDetailPresenterModel.visitType ?: return

        view?.setTitle(visit.displayLocalDate!!)
        view?.setTime(visit.displayLocalHour!!)
    }

    /**
     * VisitStatusThird splits on express. VisitStatusSecond uses the rescheduled wording when a
     * Confirm action exists and the pending wording otherwise. VisitStatusFifth uses the cancelled
     * wording. Any other status leaves the title and subtitle unchanged.
     */
    private fun renderListerStatusTitle() {
        val visit = visitDetailPresenterModel.visitType ?: return

        val status = visit.status

        if (status is Visit.VisitStatus.VisitStatusThird && visit.express) {
            showTitleAndSubtitle(
                    R.string.lister_confirmed_videocall_title,
                    R.string.lister_confirmed_videocall_subtitle
            )
        } else if (status is Visit.VisitStatus.VisitStatusThird && !visit.express) {
            showTitleAndSubtitle(
                    R.string.lister_confirmed_visit_title,
                    R.string.lister_confirmed_visit_subtitle
            )
        } else if (status is Visit.VisitStatus.VisitStatusSecond) {
            if (visit.overviewActions.find { it.action == VisitActionType.ConfirmVisitActionType } != null) {
                showTitleAndSubtitle(
                        R.string.lister_rescheduled_visit_title,
                        R.string.lister_reschedule_visit_subtitle
                )
            } else {
                showTitleAndSubtitle(
                        R.string.lister_pending_visit_title,
                        R.string.lister_pending_visit_subtitle
                )
            }
        } else if (status is Visit.VisitStatus.VisitStatusFifth) {
            showTitleAndSubtitle(
                    R.string.lister_cancelled_visit_title,
                    R.string.lister_visits_cancelled_text
            )
        }
    }

    /**
     * The seeker label is used when message.action.minAge equals the visit user's minAge; any
     * difference gives the lister label. Two nulls count as equal. The label goes to setAddress
     * and the message text goes to setDate.
     */
    private fun renderMessage() {
        val visit = visitDetailPresenterModel.visitType ?: return
        val message = visit.message ?: return
        val minAge = visitDetailPresenterModel.visitType?.user?.value()?.minAge

        val titleRes = when {
            message.action.minAge == minAge -> R.string.visits_seeker_message
            else -> R.string.visits_lister_message
        }

        view?.setAddress(resourceProvider.getStringOrEmpty(titleRes))
        view?.setDate(message.text)
    }

    /**
     * When the visit user's minAge equals the stored userId, the room is shown; otherwise the user
     * is shown. The `!!` on user and room throws if either value is missing.
     */
    private fun renderParticipant() {
        val visit = visitDetailPresenterModel.visitType ?: return
        val user = visit.user.value()!!

        if (user.minAge == preferencesHelper.userId) {
            viewIfReady?.showRoom(roomMvpMapper.toRoomMvp(visit.room.value()!!))
        } else {
            viewIfReady?.showUser(userMvpMapper.toUserItem(user))
        }
    }

    /**
     * Mirrors renderListerStatusTitle with the seeker strings and the same status and
     * Confirm-action branching.
     */
    private fun renderSeekerStatusTitle() {
        val visit = visitDetailPresenterModel.visitType ?: return

        val status = visit.status

        if (status is Visit.VisitStatus.VisitStatusThird && visit.express) {
            showTitleAndSubtitle(
                    R.string.seeker_confirmed_videocall_title,
                    R.string.seeker_confirmed_videocall_subtitle
            )
        } else if (status is Visit.VisitStatus.VisitStatusThird && !visit.express) {
            showTitleAndSubtitle(
                    R.string.seeker_confirmed_visit_title,
                    R.string.seeker_confirmed_visit_subtitle
            )
        } else if (status is Visit.VisitStatus.VisitStatusSecond) {
            if (visit.overviewActions.find { it.action == VisitActionType.ConfirmVisitActionType } != null) {
                showTitleAndSubtitle(
                        R.string.seeker_rescheduled_visit_title,
                        R.string.seeker_reschedule_visit_subtitle
                )
            } else {
                showTitleAndSubtitle(
                        R.string.seeker_pending_visit_title,
                        R.string.seeker_pending_visit_subtitle
                )
            }
        } else if (status is Visit.VisitStatus.VisitStatusFifth) {
            showTitleAndSubtitle(
                    R.string.seeker_cancelled_visit_title,
                    R.string.seeker_cancelled_visit_text
            )
        }
    }

    /**
     * Takes the ready view once and returns if it is absent. First and Second share the proposed
     * warning badge, Third gets the success badge, Fourth (expired) and Fifth (cancelled) get the
     * danger badge, and every other status calls showEmpty.
     */
    private fun renderStatusBadge() {
        val visit = visitDetailPresenterModel.visitType ?: return
        val view = viewIfReady ?: return

        when (visit.status) {
            is Visit.VisitStatus.VisitStatusThird -> view.showCounter(
                    resourceProvider.getStringOrEmpty(R.string.lister_visits_confirmed_status),
                    R.drawable.habitat_badge_success
            )
            is Visit.VisitStatus.VisitStatusFirst, is Visit.VisitStatus.VisitStatusSecond -> view.showCounter(
                    resourceProvider.getStringOrEmpty(R.string.lister_visits_status_proposed),
                    R.drawable.habitat_badge_warning
            )
            is Visit.VisitStatus.VisitStatusFifth -> view.showCounter(
                    resourceProvider.getStringOrEmpty(R.string.lister_visits_status_cancelled),
                    R.drawable.habitat_badge_danger
            )
            is Visit.VisitStatus.VisitStatusFourth -> view.showCounter(
                    resourceProvider.getStringOrEmpty(R.string.lister_visits_status_expired),
                    R.drawable.habitat_badge_danger
            )
            else -> view.showEmpty()
        }
    }

    /**
     * Only VisitStatusThird gets the visit step; every other status shows the schedule step.
     */
    private fun updateStepper(visit: Visit) {
        val step = if (visit.status is Visit.VisitStatus.VisitStatusThird) {
            visitStepperProvider.getVisitStep()
        } else {
            visitStepperProvider.getScheduleStep()
        }

        viewIfReady?.showStep(step)
    }

    /**
     * Uses view rather than viewIfReady. The title goes to setName and the subtitle to
     * setSubtitle, both resolved through getStringOrEmpty.
     */
    private fun showTitleAndSubtitle(titleRes: Int, subtitleRes: Int) {
        view?.let {
            it.setName(resourceProvider.getStringOrEmpty(titleRes))
            it.setSubtitle(resourceProvider.getStringOrEmpty(subtitleRes))
        }
    }

    /**
     * Called only when choice is non-null. The choice picks the subtitle and getTitleRes picks the
     * title. A choice of neither subclass sets nothing.
     */
    private fun renderSeekerTitle() {
        if (visitDetailPresenterModel.choice is VisitDetailsFragment.VisitChoice.AcceptChoice) {
            showTitleAndSubtitle(
                    getTitleRes(),
                    R.string.inbox_popup_visit_cancelled_seeker_description
            )
        } else if (visitDetailPresenterModel.choice is VisitDetailsFragment.VisitChoice.DeclineChoice) {
            showTitleAndSubtitle(
                    getTitleRes(),
                    R.string.inbox_popup_visit_scheduled_seeker_description
            )
        }
    }

    /**
     * The seeker titles apply when the visit user's minAge equals getUserId(). A null minAge
     * always falls to the lister titles.
     */
    private fun renderStatusTitle() {
        val userId = visitDetailPresenterModel.visitType?.user?.value()?.minAge

        if (userId != null && userId == preferencesHelper.getUserId()) {
            renderSeekerStatusTitle()
        } else {
            renderListerStatusTitle()
        }
    }

    /**
     * Must run after storeVisit, because several helpers use `!!` on visitType. The title is drawn
     * first, then the shared sections; the participant and steps only appear when no choice was
     * given.
     */
    private fun renderVisitViews() {
        if (isNewVisit()) {
            renderStatusTitle()
        } else {
            renderSeekerTitle()
        }

        renderStatusBadge()
        renderDates()
        renderVideoCallButton()
        renderLocationIfAllowed()
        renderMessage()

        if (isNewVisit()) {
            renderParticipant()
            renderSteps()
        }
    }

    /**
     * Express visits with the flag on call hideLoading; every other visit calls showError. The
     * `!!` requires a stored visit.
     */
    private fun renderVideoCallButton() {
        val visit = visitDetailPresenterModel.visitType!!

        if (behaviorProvider.isEnabled(ProductFeature.EXPRESS_VISIT) && visit.express) {
            view?.hideLoading()
        } else {
            view?.showError()
        }
    }

    /**
     * Accepting an express visit also starts a VIDEO_CALL install with no callbacks before the
     * response is sent. The result of the response arrives in VisitResponseCallback.
     */
    private fun respondToVisit(response: RespondToVisit.Response) {
        val visit = visitDetailPresenterModel.visitType ?: return

        if (visit.express && response is RespondToVisit.Response.Accept) {
            moduleInstaller.install(FeatureModule.VIDEO_CALL)
        }

        val visitId = visit.id.value()!!
        responseVisitRequestUseCase.respondToVisit(visitId, response, VisitResponseCallback())
    }

    /**
     * Later render helpers and every button callback read the visit from here, so this must run
     * before they do.
     */
    private fun storeVisit(visit: Visit) {
        visitDetailPresenterModel.visitType = visit
    }

    /**
     * Needs no visit data, which is why onLoad can call it before the fetch starts.
     */
    private fun renderSummary() {
        view?.showSteps(visitStepperProvider.getSteps())
    }

    /**
     * A null address draws nothing; otherwise the address is passed to setStatus.
     */
    private fun renderLocation(view: VisitDetailsView?, visit: Visit) {
        val address = visit.displayRoomAddress ?: return

        view?.setStatus(address)
    }

// =============================================================================================================================================================================
//                                                         CALLBACKS
// =============================================================================================================================================================================

    override fun onRetry() {
        // Same path as the Reschedule action: it builds the reschedule arguments from the stored
        // visit.
        joinVideoCall()
    }

    /**
     * Runs the first PrimaryButtonType action.
     */
    override fun onRefresh() {
        applyVisitStep(ButtonType.PrimaryButtonType, false)
    }

    /**
     * Opens Unknown-type feedback for the visit id, but only when a visit is stored and its id
     * value is non-null.
     */
    override fun onStart() {
        val visit = visitDetailPresenterModel.visitType ?: return

        visit.id?.value()?.let {
            navigator.openVisitFeedback(VisitFeedbackActivity.TypeOfFeedback.Unknown(it))
        }
    }

    /**
     * Passes the display address to the map even when that address is null.
     */
    override fun onStop() {
        val visit = visitDetailPresenterModel.visitType ?: return

        navigator.openMapLocation(visit.displayRoomAddress)
    }

    /**
     * isConfirmed is true only while Installing; every other state resets it to false so that
     * requestVideoCall can start a new install. Every state passes findCancelMessage's label,
     * which may be null, to the view.
     */
    override fun onStateChanged(status: InstallState) {
        val message = findCancelMessage()

        when (status) {
            InstallState.Pending -> {
                visitDetailPresenterModel.isConfirmed = false
                viewIfReady?.showMessage(message)
            }
            is InstallState.Installing -> {
                visitDetailPresenterModel.isConfirmed = true
                viewIfReady?.showMessage(message)
                // Progress is scaled to a percentage and truncated, so for example 0.456 becomes
                // 45.
                view.setStep((status.progress * 100).toInt())
            }
            InstallState.Canceled -> {
                visitDetailPresenterModel.isConfirmed = false
                viewIfReady?.navigateTo(message)
                view.onNavigateBack()
            }
            // After navigating back, requestVideoCall now finds the module installed and launches
            // the call directly.
            InstallState.Installed -> {
                visitDetailPresenterModel.isConfirmed = false
                viewIfReady?.showMessage(message)
                view.onNavigateBack()

                val visit = visitDetailPresenterModel.visitType

                if (visit != null) {
                    requestVideoCall(visit)
                }
            }
            is InstallState.Failed -> {
                visitDetailPresenterModel.isConfirmed = false
                viewIfReady?.showMessage(message)
            }
        }
    }

    override fun onBack() {
        viewIfReady?.close()
    }

    override fun onResume() {
        applyVisitStep(ButtonType.SecondaryButtonType, true)
    }

    /**
     * Express visits, those with non-null expressInfo, go straight to requestVideoCall. Other
     * visits compare the current time with the local window. Before the start time, the schedule
     * goes to setEmail. After the end time, a dialog shows the schedule and the counterpart's
     * accommodation firstName. Inside the window, onShowLoading is called. The `!!` calls throw on
     * missing window bounds or names.
     */
    fun handleVisitStatus() {
        val visit = visitDetailPresenterModel.visitType ?: return

        if (visit.expressInfo == null) {
            val today = OptionalDate.of(Date())

            if (today.isBefore(visit.localStartAt!!)) {
                viewIfReady?.setEmail(formatVisitSchedule(visit))
            } else if (today.isAfter(visit.localEndAt!!)) {
                val schedule = formatVisitSchedule(visit)
                val phone = visit.getCounterpart(preferencesHelper.getUserId())
                        .accommodation!!
                        .firstName!!

                viewIfReady?.showDialog(schedule, phone)
            } else {
                viewIfReady?.onShowLoading()
            }
        } else {
            requestVideoCall(visit)
        }
    }

    /**
     * Without a conversation id, only the summary is drawn, so onItemSelected must run first for
     * the visit to load.
     */
    override fun onLoad() {
        renderSummary()

        visitDetailPresenterModel.conversationId?.let {
            getVisitUseCase.fetchVisit(it, VisitLoadCallback())
        }
    }

    /**
     * Sends a Cancel response; on success VisitResponseCallback closes the screen.
     */
    override fun onCancel() {
        respondToVisit(RespondToVisit.Response.Cancel)
    }

    override fun onConfirm() {
        viewIfReady?.close()
    }

    /**
     * Only stores the values; nothing is fetched until onLoad runs.
     */
    override fun onItemSelected(conversationId: Int, choice: VisitDetailsFragment.VisitChoice?) {
        visitDetailPresenterModel.conversationId = conversationId
        visitDetailPresenterModel.choice = choice
    }

    /**
     * Runs the first SecondaryButtonType action, whereas onResume runs the last one.
     */
    override fun onClose() {
        applyVisitStep(ButtonType.SecondaryButtonType, false)
    }

    /**
     * For type 100, the error reason calls onShowLoading and the hang_up reason passes the
     * counterpart's accommodation firstName to setPhone; any other reason does nothing. Type 105
     * closes the view only when actual equals expected. Any other type is ignored.
     */
    override fun onVisitUpdated(type: Int, actual: Int, expected: Int, hasEnded: Boolean, reason: String?) {
        when (type) {
            // Video call outcome
            100 -> when (reason) {
                "video_call_outcome_end_reason_value_error" -> viewIfReady?.onShowLoading()
                "video_call_outcome_end_reason_value_hang_up" -> {
                    visitDetailPresenterModel.visitType?.let { visit ->
                        val participant = visit.getCounterpart(preferencesHelper.getUserId())

                        viewIfReady?.let { view ->
                            val phone = participant.accommodation!!
                                    .firstName!!

                            view.setPhone(phone)
                        }
                    }
                }
            }
            105 -> if (actual == expected) {
                view?.close()
            }
        }
    }

// =============================================================================================================================================================================
//                                                         INNER
// =============================================================================================================================================================================

    inner class VisitLoadCallback: SingleObserverBase<Visit>() {

        /**
         * Runs the base handling first, then passes the mapped error to attachPresenter if the
         * view is ready.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            viewIfReady?.let {
                it.attachPresenter(errorMessageFactory.mapError(exception))
            }
        }

        /**
         * The visit is stored first because the stepper and the render helpers read it from the
         * model. Navigation runs last, after the screen has been drawn.
         */
        override fun onSuccess(visit: Visit) {
            storeVisit(visit)

            val action = visit.action

            updateStepper(visit)
            renderVisitViews()
            routeVisitNavigation(visit)
        }

    }

    /**
     * On success it closes the screen whatever visit comes back. On error it maps the exception
     * and hands it to attachPresenter without calling the base onError.
     */
    inner class VisitResponseCallback: SingleObserverBase<Visit>() {

        override fun onError(exception: Throwable) {
            val error = errorMessageFactory.mapError(exception)

            viewIfReady?.let {
                it.attachPresenter(error)
            }
        }

        override fun onSuccess(visit: Visit) {
            viewIfReady?.close()
        }
    }
}
