/*
 * Drives one conversation screen: it loads the connection and its message history, marks the
 * conversation read, and pushes the other user, title, input settings and action buttons to the
 * view. Each use case is keyed by presenterModel.position. All mutable state lives in
 * presenterModel: the current connection, the message items, the position, and the loading, empty
 * and refreshing flags that gate uploads and the booking decision. removeItem stores the position
 * and registers the presenter as a socket listener. Socket callbacks then drive onConnected,
 * onConnectionUpdated and onMessageReceived. Every use-case result lands in an inner observer that
 * updates presenterModel first and touches the view only when viewIfReady is non-null, and
 * detachView disposes every use case.
 */
package com.evdara.presentation.inbox

import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.ResourceHelper
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.repository.remote.ConnectionsSocket
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.ActionType
import com.evdara.model.ConnectionAction
import com.evdara.model.Annotation
import com.evdara.model.Picture
import com.evdara.model.SystemAnnotation
import com.evdara.model.TextAnnotation
import com.evdara.model.Message
import com.evdara.model.MessageActionKey
import com.evdara.model.NewConnectionActions
import com.evdara.model.Connection
import com.evdara.model.NotificationSettings
import com.evdara.model.Optional
import com.evdara.model.PersonalDetails
import com.evdara.model.SearchPreferences
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.visit.VisitAction
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.connection.BlockTask
import com.evdara.data.usecase.connection.PageFetchTask
import com.evdara.data.usecase.connection.PhotoFetchTask
import com.evdara.data.usecase.connection.PhotoRemoveTask
import com.evdara.data.usecase.connection.ReportTask
import com.evdara.data.usecase.connection.UserListTask
import com.evdara.data.usecase.connection.UserLookupTask
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase
import com.evdara.domain.usecase.query.StringQuery
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.booking.BookingConfigFactory
import com.evdara.presentation.common.PriceFormatter
import com.evdara.presentation.common.ProfileSummaryFormatter
import com.evdara.presentation.common.RoomModeMapper
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.visit.VisitFeedbackActivity.TypeOfFeedback
import com.evdara.presentation.visit.VisitFeedbackMapper

import es.inmovens.badi.R

import timber.log.Timber

/**
 * Presenter handling the conversation screen state
 */
class ConversationPresenter(
    private val presenterModel: InboxPresenterModel,
    private val getConnectionUseCase: PageFetchTask,
    private val getMessagesHistoryUseCase: UserListTask,
    private val markConversationAsReadUseCase: PhotoRemoveTask,
    private val archiveConversationUseCase: UserLookupTask,
    private val leaveConversationUseCase: PhotoFetchTask,
    private val sendTextMessageUseCase: BlockTask,
    private val sendPictureMessageUseCase: ReportTask,
    private val uploadPictureUseCase: StringQuery,
    private val hasPayedPremiumCapabilityUseCase: CheckPremiumCapabilityUseCase,
    private val connectionsSocket: ConnectionsSocket,
    private val userProvider: ProfileSummaryFormatter,
    private val bookingConfigMapper: BookingConfigFactory,
    private val navigator: ScreenNavigator,
    private val errorMessageFactory: ErrorHandler,
    private val analytics: Analytics,
    private val preferencesHelper: AppPreferences,
    private val appModeProvider: RoomModeMapper,
    private val pricingProvider: PriceFormatter,
    private val behaviorProvider: FeatureFlagManager,
    private val typeOfFeedbackMapper: VisitFeedbackMapper,
    private val resourceProvider: ResourceHelper,
    private val moduleNavigator: ModuleNavigator,
    private val webViewLauncher: ItemCallback
) : ReadinessPresenter<ConversationView>(), ConversationPresenterContract {

    /**
     * When the socket already holds a subscription, loading starts at once through onConnected.
     * Otherwise resumeConnection is requested, and loading waits for the socket to call
     * onConnected itself.
     */
    override fun onResume() {
        if (connectionsSocket.isSubscribed) {
            onConnected()
        } else {
            connectionsSocket.resumeConnection()
        }
    }

    fun onRoomIdUpdated(roomId: Int) {
        // not implemented
    }

    /**
     * Decides app-bar visibility from connection.amenities alone, without drawing the individual
     * buttons. removeItem calls it right after subscribing to the socket.
     */
    private fun updateActionsState() {
        // The value()!! is only reached when the Optional is present, because || stops early. An
        // absent or empty action set hides the bar of action buttons; otherwise it shows them.
        if (!presenterModel.connection.amenities.isPresent() || presenterModel.connection.amenities.value()!!.isEmpty) {
            view?.hideAppBarActions()
        } else {
            view?.showAppBarActions()
        }
    }

    /**
     * Because this when is the function's expression body, the compiler requires a branch for
     * every ActionType, so a new subtype needs a case here. RetryPayment and PaymentRequired both
     * open booking recovery, ReplyEnquiry and ReviewCandidate both open the conversation screen,
     * and Custom does nothing.
     */
    private fun dispatchAction(actionType: ActionType) = when (actionType) {
        is ActionType.RequestToBook -> onBookingRequested()
        is ActionType.RetryPayment -> {
            navigator.openBookingRecovery(bookingConfigMapper.fromBooking(presenterModel.connection))
        }
        is ActionType.ProposeVisit -> {
            // Visit scheduling receives the room id from connection.sort together with the stored
            // position.
            moduleNavigator.createVisitScheduleArgs(view, presenterModel.connection.sort.id, presenterModel.position)
        }
        is ActionType.ProvideVisitFeedback -> handleVisitFeedbackState()
        is ActionType.InviteToBook -> navigator.openBookingFlowFromScreen(view, bookingConfigMapper.fromBooking(presenterModel.connection))
        is ActionType.ReplyEnquiry -> openConversationScreen(presenterModel.connection.id)
        is ActionType.SeeBookingRequest -> openBooking()
        is ActionType.PaymentRequired -> {
            navigator.openBookingRecovery(bookingConfigMapper.fromBooking(presenterModel.connection))
        }
        is ActionType.ReviewCandidate -> openConversationScreen(presenterModel.connection.id)
        is ActionType.ReplyBookingRequest -> {
            navigator.openBooking(bookingConfigMapper.fromBooking(presenterModel.connection))
        }
        is ActionType.VisitOverview -> showConnectionDetails(presenterModel.connection)
        is ActionType.Custom -> {
        }
    }

    /**
     * empty is written by PremiumCapabilityObserver from isAccessGranted, and refreshing is set by
     * showEmptyList. For example, granted=true with refreshing=false shows the damage coverage
     * dialog, but once showEmptyList has set refreshing=true the same tap goes straight to
     * openBooking.
     */
    private fun onBookingRequested() {
        if (presenterModel.empty && !presenterModel.refreshing) {
            view?.showDamageCoverageDialog()
        } else {
            openBooking()
        }
    }

    /**
     * Acts only on connections that are not seen and have actions present. Archived takes the
     * primary action and any other button takes the secondary one. A null action is ignored.
     */
    private fun handleButtonClick(buttonType: InboxAction) {
        if (!presenterModel.connection.isSeen() && presenterModel.connection.amenities.isPresent()) {
            val action = if (buttonType is InboxAction.Archived) {
                presenterModel.connection.amenities.value()!!.primary
            } else {
                presenterModel.connection.amenities.value()!!.secondary
            }
            action?.let {
                dispatchAction(it.getAction())
            }
        }
    }

    /**
     * A feature flag chooses between the module's enquiry response screen and the older connection
     * request screen. Both receive the same connection id.
     */
    private fun openConversationScreen(connectionId: Int) {
        if (behaviorProvider.isEnabled(ProductFeature.NEW_ENQUIRY_RESPONSE_SCREEN)) {
            moduleNavigator.createEnquiryResponseArgs(view, connectionId)
        } else {
            navigator.openConnectionRequest(view, connectionId)
        }
    }

    private fun openVisitFeedback(typeOfFeedback: TypeOfFeedback) {
        navigator.openVisitFeedback(typeOfFeedback)
    }

    /**
     * Does nothing when roomKinds holds no value. VisitActionTwelfth opens user feedback,
     * VisitActionThirteenth opens room feedback, and every other visit action is ignored.
     */
    private fun handleVisitFeedbackState() {
        presenterModel.connection.roomKinds.value()?.let {
            when (it.action) {
                VisitAction.VisitActionTwelfth -> openVisitFeedback(typeOfFeedbackMapper.toUserFeedbackFromConnection(presenterModel.connection))
                VisitAction.VisitActionThirteenth -> openVisitFeedback(typeOfFeedbackMapper.toRoomFeedbackFromConnection(presenterModel.connection))
                else -> {
                }
            }
        }
    }

    /**
     * Starts three requests keyed by position: fetch the connection, reload history with
     * clearFirst=true so the list is rebuilt rather than merged, and mark the conversation read.
     * If the view is ready it also redraws from the connection already held. GetConnectionObserver
     * redraws again once the fresh connection arrives.
     */
    override fun onConnected() {
        getConnectionUseCase.execute(presenterModel.position, GetConnectionObserver())
        getMessagesHistoryUseCase.executeWithRefresh(presenterModel.position, MessagesHistoryObserver(true))
        markConversationAsReadUseCase.execute(presenterModel.position, MarkAsReadObserver())
        viewIfReady?.let {
            refreshConnection()
            it.notifyMessagesChanged()
        }
    }

    override fun onDisconnected() {
        // nothing to do here
    }

    override fun onBadgeCountChanged(roomId: Int) {
        onRoomIdUpdated(roomId)
    }

    /**
     * Registering as a listener is what delivers onConnected, onConnectionUpdated and
     * onMessageReceived to this presenter. onDestroy undoes it through unsubscribeFromSocket.
     */
    private fun subscribeToSocket() {
        connectionsSocket.addListener(this)
        view?.registerConnectivityReceiver()
    }

    /**
     * let returns the chosen branch's value, and each view?. call yields null when there is no
     * view. So handled is null when action is null, or when a show branch ran with a null view.
     * Only in those cases does it fall back to onActionClicked.
     */
    private fun handleConnectionAction(buttonType: InboxAction, action: ConnectionAction?) {
        val handled = action?.let {
            when (it.getAction()) {
                is ActionType.RequestToBook -> {
                    // The premium check may redraw this button later from its observer. The
                    // explicit Unit marks the action as handled so the fallback below is not
                    // triggered.
                    checkPremiumAndHandle(buttonType, it)
                    Unit
                }
                is ActionType.RetryPayment -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.PaymentRequired -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.InviteToBook -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.ReplyEnquiry -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.ReviewCandidate -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.SeeBookingRequest -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.ReplyBookingRequest -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.ProposeVisit -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.ProvideVisitFeedback -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.VisitOverview -> view?.showActionButton(buttonType, it.getLabel())
                is ActionType.Custom -> view?.onActionClicked(buttonType)
            }
        }
        if (handled == null) {
            view?.onActionClicked(buttonType)
        }
    }

    /**
     * Only rooms the user owns query the DamageCoverage capability for the room id. The observer
     * then chooses the label. For any other room the action's own label is shown immediately.
     */
    private fun checkPremiumAndHandle(buttonType: InboxAction, action: ConnectionAction) {
        val room = presenterModel.connection.sort
        if (room.owned) {
            hasPayedPremiumCapabilityUseCase.execute(
                CapabilityType.DamageCoverage,
                room.id,
                PremiumCapabilityObserver(buttonType, action)
            )
        } else {
            viewIfReady?.showActionButton(buttonType, action.getLabel())
        }
    }

    /**
     * Used for link annotations. The button shows when a link is present and dismissDialog runs
     * otherwise. The title comes from linkText, or the empty state is shown when it is absent.
     */
    private fun bindAnnotationActions(view: InboxViewActions?, selectedConversation: Annotation) {
        when {
            selectedConversation.link.isPresent() -> view?.showButton()
            else -> view?.dismissDialog()
        }
        when {
            selectedConversation.linkText.isPresent() -> view?.showTitle(selectedConversation.linkText.value()!!)
            else -> view?.showEmptyState()
        }
    }

    /**
     * Used for popup annotations. popupKey controls the button and popupKeyText the title. heading
     * becomes the message, or showLoading runs when there is no heading.
     */
    private fun bindAnnotationLinks(view: InboxViewActions?, selectedConversation: Annotation) {
        when {
            selectedConversation.popupKey.value() != null -> view?.showButton()
            else -> view?.dismissDialog()
        }
        when {
            selectedConversation.popupKeyText.value() != null -> view?.showTitle(selectedConversation.popupKeyText.value()!!)
            else -> view?.showEmptyState()
        }
        val message = selectedConversation.heading.value()
        when {
            message != null -> view?.showMessage(message)
            else -> view?.showLoading()
        }
    }

    /**
     * Calls onClose only when a key is present and it is the recommended-rooms key. An absent key
     * or any other key calls onRefresh.
     */
    private fun bindSystemAction(systemActionKey: Optional<MessageActionKey>, view: ConversationCallbacks) {
        when {
            systemActionKey.isPresent() && systemActionKey.value()!!.isRecommendedRooms() -> view.onClose()
            else -> view.onRefresh()
        }
    }

    /**
     * Reached only from the VisitOverview action. The !! throws if roomKinds holds no value.
     */
    private fun showConnectionDetails(connection: Connection) {
        view?.showVisitDetail(connection.roomKinds.value()!!)
    }

    /**
     * Each of the nine use cases is disposed before the base class detaches the view.
     */
    override fun detachView() {
        getConnectionUseCase.dispose()
        getMessagesHistoryUseCase.dispose()
        markConversationAsReadUseCase.dispose()
        archiveConversationUseCase.dispose()
        leaveConversationUseCase.dispose()
        sendTextMessageUseCase.dispose()
        sendPictureMessageUseCase.dispose()
        uploadPictureUseCase.dispose()
        hasPayedPremiumCapabilityUseCase.dispose()
        super.detachView()
    }

    /**
     * The cast throws ClassCastException unless the row at position is a Picture, so callers must
     * pass a picture row. The title combines the owner's accommodation with the formatted send
     * time.
     */
    override fun showEditDialog(imageMessageView: TextChangeListener, position: Int) {
        val item = getConversation(position) as Picture
        imageMessageView.onMessageChanged(item.url)
        imageMessageView.onTitleChanged(userProvider.formatWithSuffix(item.owner.accommodation, item.sentAtFormatted))
    }

    /**
     * The cast requires a SystemAnnotation row. Its content is passed on first, and then its
     * action key decides between close and refresh.
     */
    override fun showMoreOptions(systemMessageView: InboxMenuCallbacks, position: Int) {
        val message = getConversation(position) as SystemAnnotation
        systemMessageView.onMenuItemSelected(message.content)
        bindSystemAction(message.actionKey, systemMessageView)
    }

    /**
     * The cast requires a TextAnnotation row. The reason line is built from the action's
     * accommodation and the formatted send time.
     */
    override fun showReportDialog(textMessageView: ReportListener, position: Int) {
        val model = getConversation(position) as TextAnnotation
        textMessageView.onReportDetails(model.text)
        textMessageView.onReportReason(userProvider.formatWithSuffix(model.action.accommodation, model.sentAtFormatted))
    }

    override fun showDeleteConfirm() {
        view?.showLeaveConfirmation()
    }

    /**
     * Reloads history with clearFirst=false. Fetched messages are appended after the existing
     * ones, and any already contained (by equals) are skipped.
     */
    override fun showNoConnections() {
        getMessagesHistoryUseCase.execute(presenterModel.position, MessagesHistoryObserver(clearFirst = false))
    }

    /**
     * Sets refreshing before redrawing, so any later premium result or booking request takes the
     * plain, non-coverage branch. It then redraws the action buttons from amenities and tracks the
     * room view.
     */
    override fun showEmptyList() {
        presenterModel.refreshing = true
        updateConnectionActions(presenterModel.connection.amenities)
        trackRoomView()
    }

    /**
     * Archived selects the primary action in handleButtonClick.
     */
    override fun showSearch() = handleButtonClick(InboxAction.Archived)

    /**
     * Deleted selects the secondary action in handleButtonClick.
     */
    override fun showInboxLoading() = handleButtonClick(InboxAction.Deleted)

    /**
     * Shows the annotation's content first. A link annotation takes precedence over a popup, and
     * an annotation that is neither shows only the content.
     */
    override fun showActions(view: InboxViewActions, position: Int) {
        val message = getConversation(position) as Annotation
        view?.showError(message.content)
        when {
            message.isLink() -> bindAnnotationActions(view, message)
            message.isPopup() -> bindAnnotationLinks(view, message)
        }
    }

    /**
     * Hands the damage coverage terms URL resource to the web view launcher. getStringOrEmpty is
     * used to read it.
     */
    override fun showEmptyMessage() {
        webViewLauncher.onMessage(resourceProvider.getStringOrEmpty(R.string.damage_coverage_tc_url))
    }

    /**
     * Empty text is ignored. Non-empty text is sent and the input is cleared at once, without
     * waiting for SendTextObserver.
     */
    override fun setFilter(content: String) {
        if (content.isNotEmpty()) {
            sendTextMessageUseCase.execute(presenterModel.position, content, SendTextObserver())
            view?.clearInputText()
        }
    }

    /**
     * Returns the number of loaded messages, not an index into the list.
     */
    override fun getSelectedPosition() = presenterModel.items.size

    /**
     * While an upload is pending (loading true) the user is asked to wait; otherwise file
     * selection finishes.
     */
    override fun clearFilter() {
        if (presenterModel.loading) {
            view?.showUploadWaitMessage()
        } else {
            view?.finishFileSelection()
        }
    }

    /**
     * Each path gets its own upload and its own UploadPictureObserver, and the progress indicator
     * is shown per path. An empty list starts nothing and leaves loading unchanged.
     */
    override fun showTags(imagePaths: List<String>) {
        imagePaths.forEach {
            presenterModel.loading = true
            view?.showImageProgress()
            uploadPictureUseCase.load(it, UploadPictureObserver())
        }
    }

    /**
     * Sets a canceled result first, so leaving without any other action reports cancel; later
     * setResultOk or setResultWithPosition calls replace it. It then stores the position,
     * subscribes and sets app-bar visibility.
     */
    override fun removeItem(position: Int) {
        view?.setResultCanceled()
        presenterModel.position = position
        subscribeToSocket()
        updateActionsState()
    }

    override fun refreshList() {
        view?.navigateBack()
    }

    /**
     * Opens suggested rooms using the room id from connection.sort and the connection id.
     */
    override fun showRetryMessage() {
        navigator.openSuggestedRooms(presenterModel.connection.sort.id, presenterModel.connection.id)
    }

    override fun leaveConversation() {
        leaveConversationUseCase.execute(presenterModel.position, LeaveConversationObserver())
    }

    /**
     * Archiving starts only when a position is known. This is also why ArchiveConversationObserver
     * can use position!!.
     */
    override fun scrollToBottom() {
        if (presenterModel.position != null) {
            archiveConversationUseCase.execute(presenterModel.position, ArchiveConversationObserver())
        }
    }

    /**
     * Socket updates for other connections are ignored. A matching id replaces the stored
     * connection even without a view, and the redraw happens only when the view is ready.
     */
    override fun onConnectionUpdated(connection: Connection) {
        if (presenterModel.position != null && presenterModel.position == connection.id) {
            presenterModel.connection = connection
            if (viewIfReady != null) {
                refreshConnection()
            }
        }
    }

    private fun unsubscribeFromSocket() {
        connectionsSocket.removeListener(this)
        view?.unregisterConnectivityReceiver()
    }

    override fun onDestroy() {
        unsubscribeFromSocket()
    }

    /**
     * Reacts to a returned result in two cases. First, id 102 with mode equal to expectedMode and
     * isSuccess shows the report outcome. Second, id 52 with matching mode finishes with OK, where
     * a non-null navigationUrl takes precedence over openSearch. If neither flag is set, nothing
     * happens.
     */
    override fun showConnection(
        id: Int,
        mode: Int,
        expectedMode: Int,
        isSuccess: Boolean,
        navigationUrl: String?,
        openSearch: Boolean
    ) {
        if (id == 102 && mode == expectedMode && isSuccess) {
            view?.showReportOutcome()
        } else if (id == 52 && mode == expectedMode) {
            when {
                navigationUrl != null -> navigator.finishOk(NavigatorExtra("extra_navigate_to", navigationUrl))
                openSearch -> navigator.finishOk(NavigatorExtra("extra_continue_searching", true))
            }
        }
    }

    override fun onMessageReceived(message: Message, roomId: Int) {
        addReceivedMessage(message, roomId)
    }

    /**
     * The name line is built from accommodation and distance. The image comes from
     * sort.firstName().
     */
    private fun showOtherUser(otherUser: SearchPreferences) {
        view?.setNameAndAge(userProvider.formatWithValue(otherUser.accommodation, otherUser.distance))
        view?.showUserImage(otherUser.sort.firstName())
    }

    /**
     * The send button is visible only while the typed content is non-empty.
     */
    override fun showConversationTitle(content: String) {
        if (content.isEmpty()) {
            view?.hideSendButton()
        } else {
            view?.showSendButton()
        }
    }

    /**
     * Requires an Annotation row. A link opens in the web view. A popup that is also a guarantee
     * switches the app mode derived from the room. Every other annotation is ignored.
     */
    override fun removeConversation(position: Int) {
        val annotation = getConversation(position) as Annotation
        if (annotation.isLink()) {
            view?.openWebView(annotation.link.value()!!)
        } else if (annotation.isPopup() && annotation.isGuarantee()) {
            val roomMode = appModeProvider.getModeForRoom(presenterModel.connection.sort)
            view?.setAppMode(roomMode)
        }
    }

    /**
     * Opens connection detail only for connections that are not seen.
     */
    override fun showInbox() {
        if (!presenterModel.connection.isSeen()) {
            navigator.openConnectionDetail(presenterModel.connection)
        }
    }

    /**
     * Messages for other rooms are dropped. For the open room the conversation is marked read
     * again and the message is inserted at index 0. For example, items [m2, m1] plus m3 become
     * [m3, m2, m1]. Unlike history loading, there is no duplicate check here.
     */
    fun addReceivedMessage(message: Message, roomId: Int) {
        if (presenterModel.position != null && presenterModel.position == roomId) {
            markConversationAsReadUseCase.execute(presenterModel.position, MarkAsReadObserver())
            presenterModel.items.add(0, message)
            viewIfReady?.notifyMessagesChanged()
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    override fun getConversation(position: Int): Message = presenterModel.items[position]

    /**
     * The same config is tracked in analytics and then passed to the booking flow.
     */
    fun openBooking() {
        val config = bookingConfigMapper.fromBooking(presenterModel.connection)
        analytics.track(AnalyticsEvents.bookingRequestButtonClicked(config))
        navigator.openBookingFlowFromScreen(view, config)
    }

    /**
     * Opens report-user with sender.minAge, and only for connections that are not seen.
     */
    override fun hideKeyboard() {
        if (!presenterModel.connection.isSeen()) {
            moduleNavigator.createReportUserArgs(view, presenterModel.connection.sender.minAge)
        }
    }

    override fun highlightItem(position: Int) {
        val message = getConversation(position) as Picture
        navigator.openImageDetail(message.url)
    }

    /**
     * True only when the connection is not seen and selectedPosition equals sender.minAge.
     */
    override fun isItemSelected(selectedPosition: Int) = !presenterModel.connection.isSeen() && selectedPosition == presenterModel.connection.sender.minAge

    private fun trackRoomView() {
        analytics.track(AnalyticsEvents.valueAddedActivate(presenterModel.connection.sort.id, preferencesHelper.userId))
    }

    /**
     * If the room price formats as P and the title is T, the result is "P - T".
     */
    private fun buildConnectionTitle(connection: Connection): String {
        return pricingProvider.formatCompactRoomPrice(connection.sort.pricing) + " - " + connection.sort.title
    }

    /**
     * Redraws everything derived from the stored connection: the other user, the title, the input
     * and menu toggles from settings, then the action buttons from amenities.
     */
    private fun refreshConnection() {
        val connection = presenterModel.connection
        // extract other user
        val otherUser = connection.sender
        showOtherUser(otherUser)
        // extract conversation title
        showTitle(buildConnectionTitle(connection))
        // action buttons
        updateActionButtons(connection.settings)
        updateConnectionActions(connection.amenities)
    }

    /**
     * Each flag controls one view toggle: isSmsEnabled controls input, isEmailEnabled the archive
     * action, isInAppEnabled report-user, and isPushEnabled the leave action.
     */
    private fun updateActionButtons(connectionActions: NotificationSettings) {
        if (connectionActions.isSmsEnabled) {
            view?.enableInput()
        } else {
            view?.disableInput()
        }
        if (connectionActions.isEmailEnabled) {
            view?.showArchiveAction()
        } else {
            view?.hideArchiveAction()
        }
        if (connectionActions.isInAppEnabled) {
            view?.showReportUserAction()
        } else {
            view?.hideReportUserAction()
        }
        if (connectionActions.isPushEnabled) {
            view?.showLeaveAction()
        } else {
            view?.hideLeaveAction()
        }
    }

    /**
     * The primary action is drawn on the Archived button and the secondary on the Deleted button,
     * then the bar is shown. Absent actions hide the bar without drawing either button.
     */
    private fun updateConnectionActions(connectionActions: Optional<NewConnectionActions>) {
        if (connectionActions.isPresent()) {
            handleConnectionAction(InboxAction.Archived, connectionActions.value()!!.primary)
            handleConnectionAction(InboxAction.Deleted, connectionActions.value()!!.secondary)
            view?.showAppBarActions()
        } else {
            view?.hideAppBarActions()
        }
    }

    private fun showTitle(title: String) {
        view?.setRoomInformation(title)
    }

    private fun sendPictureMessage(cdnUrl: String) {
        sendPictureMessageUseCase.execute(presenterModel.position, cdnUrl, SendPictureObserver())
    }

    /**
     * On error the plain action label is shown. On success, isAccessGranted is recorded in
     * presenterModel.empty, which onBookingRequested reads later.
     */
    inner class PremiumCapabilityObserver(
        private val buttonType: InboxAction,
        private val connectionAction: ConnectionAction
    ) : SingleObserverBase<CapabilityInfo>() {

        override fun onError(exception: Throwable) {
            viewIfReady?.showActionButton(buttonType, connectionAction.getLabel())
        }

        override fun onSuccess(capabilityInfo: CapabilityInfo) {
            presenterModel.empty = capabilityInfo.isAccessGranted
            val label: String
            val icon: Int?
            if (capabilityInfo.isAccessGranted && !presenterModel.refreshing) {
                label = resourceProvider.getStringOrEmpty(R.string.inbox_connections_actions_primary_get_damage_coverage)
                icon = R.drawable.ic_stripe
            } else {
                label = connectionAction.getLabel()
                icon = null
            }
            viewIfReady?.showActionButton(buttonType, label, icon)
        }
    }

    /**
     * The fetched connection is stored even when the view is not ready. The redraw happens only
     * when isViewReady is true.
     */
    private inner class GetConnectionObserver : SingleObserverBase<Connection>() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting connection process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }

        override fun onSuccess(connection: Connection) {
            presenterModel.connection = connection
            if (isViewReady) {
                refreshConnection()
            }
        }
    }

    /**
     * clearFirst=true replaces the list (used by onConnected). clearFirst=false merges into it
     * (used by showNoConnections).
     */
    private inner class MessagesHistoryObserver internal constructor(private val clearFirst: Boolean) : SingleObserverBase<List<Message>>() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting messages process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }

        /**
         * Duplicates are detected with contains, which uses equals. For example, items [a, b] plus
         * fetched [b, c] give [a, b, c] when clearFirst is false, and [b, c] when it is true.
         */
        override fun onSuccess(connectionMessages: List<Message>) {
            if (clearFirst) {
                presenterModel.items.clear()
            }
            for (message in connectionMessages) {
                if (!presenterModel.items.contains(message)) {
                    presenterModel.items.add(message)
                }
            }
            viewIfReady?.notifyMessagesChanged()
        }
    }

    /**
     * Completion is not handled; only errors are logged and shown.
     */
    private inner class MarkAsReadObserver internal constructor() : CompletableObserverBase() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in sending mark as read process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    /**
     * On completion it hides the archive action, returns the archived position as the result and
     * leaves the screen.
     */
    private inner class ArchiveConversationObserver internal constructor() : CompletableObserverBase() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting connection process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }

        override fun onComplete() {
            viewIfReady?.run {
                hideArchiveAction()
                setResultWithPosition(presenterModel.position!!)
                navigateBack()
            }
        }
    }

    /**
     * Stores the returned connection before setting the OK result and navigating back.
     */
    private inner class LeaveConversationObserver internal constructor() : SingleObserverBase<Connection>() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in leaving conversation process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }

        override fun onSuccess(connection: Connection) {
            presenterModel.connection = connection
            viewIfReady?.run {
                setResultOk()
                navigateBack()
            }
        }
    }

    private inner class SendTextObserver internal constructor() : CompletableObserverBase() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in sending text message process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }

        override fun onComplete() {
            viewIfReady?.setResultOk()
        }
    }

    /**
     * Both outcomes hide the progress indicator that showTags turned on.
     */
    private inner class SendPictureObserver internal constructor() : CompletableObserverBase() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in sending picture message process")
            viewIfReady?.run {
                hideImageProgress()
                attachPresenter(errorMessageFactory.mapError(throwable))
            }
        }

        override fun onComplete() {
            viewIfReady?.run {
                hideImageProgress()
                setResultOk()
            }
        }
    }

    /**
     * loading is cleared on both success and error. On success, the value of picture.lastName() is
     * passed to sendPictureMessage as the URL of the message to send.
     */
    private inner class UploadPictureObserver internal constructor() : SingleObserverBase<PersonalDetails>() {
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in uploading the picture data process")
            presenterModel.loading = false
            viewIfReady?.run {
                hideImageProgress()
                attachPresenter(errorMessageFactory.mapError(throwable))
            }
        }

        override fun onSuccess(picture: PersonalDetails) {
            presenterModel.loading = false
            sendPictureMessage(picture.lastName())
        }
    }
}
