/*
 * Keeps the inbox rows in presenterModel.connections, fills each row through bindItem and routes
 * taps by connection kind. Loads go through getConnectionsUseCase into ConnectionsObserver, which
 * clears the list first only when refreshRequested is true, then appends the page and calls
 * refreshView. showProgress registers the presenter as a socket listener and detachView removes
 * it. Pushed updates are merged into the same list by updateConnectionList. The category key and
 * the selected room filter on presenterModel decide what each load asks for.
 */
package com.evdara.presentation.inbox

import com.evdara.common.utils.ActivityPresenter
import com.evdara.common.utils.ResourceHelper
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.core.fragment.isZero
import com.evdara.data.repository.remote.ConnectionsSocket
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.ConnectionStatus
import com.evdara.model.Connections
import com.evdara.model.Message
import com.evdara.model.Connection
import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.connection.PageFetchTask
import com.evdara.data.usecase.connection.SaveProfileTask
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.booking.BookingConfigFactory
import com.evdara.presentation.common.ProfileSummaryFormatter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.visit.VisitFeedbackActivity
import com.evdara.domain.preferences.AppPreferences
import es.inmovens.badi.R

class InboxListPresenterImpl(
        private val presenterModel: InboxModel,
        private val connectionsSocket: ConnectionsSocket,
        private val getConnectionsUseCase: SaveProfileTask,
        private val getConnectionUseCase: PageFetchTask,
        private val bookingConfigMapper: BookingConfigFactory,
        private val userProvider: ProfileSummaryFormatter,
        private val resourceProvider: ResourceHelper,
        private val navigator: ScreenNavigator,
        private val moduleNavigator: ModuleNavigator,
        private val errorMessageFactory: ErrorHandler,
        private val analytics: Analytics,
        private val preferencesHelper: AppPreferences,
        private val behaviorProvider: FeatureFlagManager,
        private val emailSender: ActivityPresenter) :
        ReadinessPresenter<InboxItemView>(),
        InboxListPresenter,
        ConnectionsSocket.ConnectionListener {

    /**
     * A companion field, so its value is shared by every instance. refreshBookingFlag is its only
     * writer, and bindBookingAction reads it for row 0.
     */
    companion object {
        private var hasBookingPending = false
    }

    /**
     * A read connection calls onMute and an unread one calls onUnpin.
     */
    private fun bindConnectionDetails(view: ConversationItemActions, connection: Connection) {
        val timestamp = connection.subtitle
        view.showSubtitle(timestamp)

        val messageTitle = connection.title
        view.showName(messageTitle)

        val sort = connection.sort
        view.onSelect(sort.title)

        if (connection.isRead) {
            view.onMute()
        } else {
            view.onUnpin()
        }
    }

    /**
     * Only row 0, while a recovery connection exists and BOOKING_USE_CHECKOUT is off, gets onPin.
     * Every other case gets onDelete: with the feature on, row 0 still gets onDelete, and row 3
     * gets onDelete whatever the flag holds.
     */
    private fun bindBookingAction(view: ConversationItemActions, position: Int) {
        if (position.isZero() && hasBookingPending) {
            if (behaviorProvider.isEnabled(ProductFeature.BOOKING_USE_CHECKOUT)) {
                view.onDelete()
            } else {
                view.onPin()
            }
        } else {
            view.onDelete()
        }
    }

    /**
     * An empty status title calls onArchive. The first true flag, in the order refreshable,
     * replyable, booking, dismissible, profile, chooses one action, and no true flag means no
     * action call. The detail text is shown only when both title and detail are present; otherwise
     * retryMessage runs.
     */
    private fun bindConnectionStatus(view: ConversationItemActions, connectionStatus: ConnectionStatus) {
        val title = connectionStatus.statusTitle
        if (title.isEmpty()) {
            view.onArchive()
        } else {
            view.showTitle(title.value())
        }

        when {
            connectionStatus.isRefreshable -> {
                view.onRefresh()
            }

            connectionStatus.isReplyable -> {
                view.onReply()
            }

            connectionStatus.isBookingActionable -> {
                view.openBooking()
            }

            connectionStatus.isDismissible -> {
                view.dismissItem()
            }

            connectionStatus.isProfileActionable -> {
                view.openProfile()
            }
        }

        val message = connectionStatus.statusDetail
        if (title.isEmpty() || message.isEmpty()) {
            view.retryMessage()
        } else {
            view.showAttachment(message.value())
        }
    }

    private fun bindOtherUser(view: ConversationItemActions, user: SearchPreferences) {
        val avatarUrl = user.sort.firstName()
        view.showAvatar(avatarUrl)

        val connectionUserView = userProvider.formatWithValue(user.accommodation, user.distance)
        view.showMessage(connectionUserView)
    }

    /**
     * The analytics event is tracked with the same booking config before navigating.
     */
    private fun openBookingConfig(connection: Connection) {
        val bookingConfig = bookingConfigMapper.fromBooking(connection)
        analytics.track(AnalyticsEvents.bookingReplyClicked(bookingConfig))
        navigator.openBookingFlowFromScreen(view, bookingConfig)
    }

    /**
     * The NEW_ENQUIRY_RESPONSE_SCREEN flag picks between the module screen and the navigator
     * screen for the same enquiry id.
     */
    private fun openConnectionResponse(enquiryId: Int) {
        if (behaviorProvider.isEnabled(ProductFeature.NEW_ENQUIRY_RESPONSE_SCREEN)) {
            moduleNavigator.createEnquiryResponseArgs(view, enquiryId)
        } else {
            navigator.openConnectionRequest(view, enquiryId)
        }
    }

    /**
     * Does nothing without a ready view. The shared booking flag is recomputed first, so it
     * matches the current list before the view refreshes. An empty list calls onRetry; otherwise
     * onRefresh.
     */
    private fun refreshView() {
        viewIfReady?.let { view ->
            refreshBookingFlag()

            view.dismissDialog()
            view.showLoading()
            if (presenterModel.connections.isEmpty()) {
                view.onRetry()
            } else {
                view.onRefresh()
            }
        }
    }

    private fun registerSocket() {
        connectionsSocket.addListener(this)
        view?.showEmpty()
    }

    override fun detachView() {
        unregisterSocket()
        getConnectionsUseCase.dispose()
        getConnectionUseCase.dispose()

        super.detachView()
    }

    /**
     * Removes only the first row with that id. If no row matches, the list and view are left
     * untouched.
     */
    private fun removeConnectionById(connectionId: Int) {
        val connection = presenterModel.connections.firstOrNull {
            it.id == connectionId
        }

        if (connection != null) {
            presenterModel.connections.remove(connection)
            refreshView()
        }
    }

    /**
     * Given rows [A(5), B(7)] and category "pending", an update for id 7 tagged pending with a
     * changed status gives [B', A]. Unchanged, it gives [A, B']. Untagged, it gives [A]. A new id
     * 9 tagged pending gives [C, A, B], and an untagged new id changes nothing. With duplicate
     * ids, the last match is used.
     */
    private fun updateConnectionList(connection: Connection) {
        var supposedIndex = -1

        // Check if the connection is new and tagged by the selected category, then add it.
        // If it is tagged by other category,
        // then remove from the current list and leave there.
        presenterModel.connections.forEachIndexed { index, conn ->
            if (conn.id == connection.id) {
                supposedIndex = index
            }
        }
        if (supposedIndex == -1) {
            if (connection.tags.contains(presenterModel.category)) {
                presenterModel.connections.add(0, connection)
            }
        } else {
            if (connection.tags.contains(presenterModel.category)) {
                // Remove from the list and add to the first position
                // if the status has changed.
                // Otherwise, the new status replaces the old version.
                if(isStatusChanged(presenterModel.connections[supposedIndex], connection)) {
                    presenterModel.connections.removeAt(supposedIndex)
                    presenterModel.connections.add(0, connection)
                } else {
                    presenterModel.connections.removeAt(supposedIndex)
                    presenterModel.connections.add(supposedIndex, connection)
                }
            } else {
                presenterModel.connections.removeAt(supposedIndex)
            }
        }
    }

    private fun unregisterSocket() {
        connectionsSocket.removeListener(this)
        view?.onConnected()
    }

    /**
     * True when any row is a recovery connection; an empty list gives false.
     */
    private fun refreshBookingFlag() {
        val recovery = presenterModel.connections.firstOrNull { connection ->
            connection.isRecovery
        }

        hasBookingPending = recovery != null
    }

    /**
     * Any difference in status, statusTitle or date counts as a change, compared with ==.
     */
    private fun isStatusChanged(old: Connection, new: Connection): Boolean {
        return !(old.goal.status == new.goal.status &&
                old.goal.statusTitle == new.goal.statusTitle &&
                old.date == new.date)
    }

    /**
     * position must index presenterModel.connections. Rows are bound in the order other user,
     * status, details, booking action.
     */
    override fun bindItem(connectionView: ConversationItemActions, position: Int) {
        val connectionData = presenterModel.connections[position]

        bindOtherUser(connectionView, connectionData.sender)
        bindConnectionStatus(connectionView, connectionData.goal)
        bindConnectionDetails(connectionView, connectionData)
        bindBookingAction(connectionView, position)
    }

    /**
     * Returns the number of rows held, not a count of unread items.
     */
    override fun getUnreadCount() = presenterModel.connections.size

    /**
     * The first matching branch wins. The four booking kinds fetch the full connection and let
     * ConnectionObserver route it. Feedback kinds open feedback when count has a value and the
     * conversation otherwise. A visit overview with a count shows a badge. Enquiry replies need a
     * non-null id or the !! throws.
     */
    override fun showUnreadBadge(position: Int) {
        val connection = presenterModel.connections[position]
        when {
            connection.isReplyBookingRequest ||
                    connection.isResendBookingRequest ||
                    connection.isSeeBookingRequest ||
                    connection.isRecovery -> {
                viewIfReady?.hideLoading()
                getConnectionUseCase.execute(connection.id, ConnectionObserver())
            }
            connection.isHubListerEngaged ||
                    connection.isHubListerPending -> {
                navigator.openConversation(view, connection.id)
            }
            connection.isReplyEnquiry -> {
                openConnectionResponse(connection.id!!)
            }
            connection.isReplyInvite -> {
                navigator.openConnectionRequestForResult(view, connection.id)
            }
            connection.isSeekerVisitFeedback ||
                    connection.isListerVisitFeedback -> {
                connection.count.value()?.let { connectionId ->
                    navigator.openVisitFeedback(VisitFeedbackActivity.TypeOfFeedback.Unknown(connectionId))
                } ?: navigator.openConversation(view, connection.id)
            }
            connection.isVisitOverview && connection.count.value() != null -> {
                viewIfReady?.showBadge(connection.count.value()!!)
            }
            else -> {
                navigator.openConversation(view, connection.id)
            }
        }
    }

    /**
     * Opens the sender's detail only when the view is ready.
     */
    override fun showPosition(position: Int) {
        viewIfReady?.let { _ ->
            val connection = presenterModel.connections[position]
            navigator.openUserDetail(connection.sender)
        }
    }

    private fun showCategories() {
        view?.setPosition(R.array.inbox_categories)
    }

    private fun showSupportButton() {
        if (behaviorProvider.isEnabled(ProductFeature.INBOX_SUPPORT_BUTTON)) {
            view?.hideEmpty()
            view?.onDisconnected()
        }
    }

    /**
     * Shows the categories, adds the support button when INBOX_SUPPORT_BUTTON is on, and only then
     * registers for socket events.
     */
    override fun showProgress() {
        showCategories()
        showSupportButton()
        registerSocket()
    }

    /**
     * Stores the category as given without mapping it, unlike showHeader, then shows its title.
     */
    override fun showEmptyMessage(category: String) {
        presenterModel.category = category

        showCategoryTitle(category)
    }

    override fun onBadgeCountChanged(badgeDataCounter: Int) {
        showUnreadCount(badgeDataCounter)
    }

    override fun onMessageReceived(message: Message, connectionId: Int) {
        handleMessage(message, connectionId)
    }

    /**
     * Seen connections are ignored; any other update is merged into the list and the view
     * refreshed.
     */
    override fun onConnectionUpdated(connection: Connection) {
        if (!connection.isSeen) {
            updateConnectionList(connection)
            refreshView()
        }
    }

    override fun onDisconnected() {
    }

    override fun onConnected() {
    }

    /**
     * Opens the room filter with the current selection, which may be null.
     */
    override fun clearList() {
        navigator.openFilterByRoom(view, presenterModel.selectedId)
    }

    /**
     * An already subscribed socket just refreshes the view; otherwise the socket connects. Either
     * way a fresh first page is then requested.
     */
    override fun onResume() {
        if (connectionsSocket.isSubscribed) {
            refreshView()
        } else {
            connectionsSocket.connect()
        }
        showLoading()
    }

    /**
     * Maps a localized category label to its key: the label equal to inbox_category_booked becomes
     * "booking", and an unknown label becomes "default". The key is stored and the list reloaded.
     */
    override fun showHeader(category: String) {
        val type = when (category) {
            resourceProvider.getStringOrEmpty(R.string.inbox_category_pending) -> {
                "pending"
            }
            resourceProvider.getStringOrEmpty(R.string.inbox_category_messaging) -> {
                "messaging"
            }
            resourceProvider.getStringOrEmpty(R.string.inbox_category_booked) -> {
                "booking"
            }
            resourceProvider.getStringOrEmpty(R.string.inbox_category_closed) -> {
                "closed"
            }
            else -> {
                "default"
            }
        }

        presenterModel.category = type

        showLoading()
    }

    /**
     * Needs a ready view. It loads with the stored category and room filter, and
     * refreshRequested=true makes the observer replace the rows instead of appending.
     */
    override fun showLoading() {
        viewIfReady?.let { view ->
            view.hideLoading()

            getConnectionsUseCase.execute(
                    presenterModel.category,
                    presenterModel.selectedId,
                    ConnectionsObserver(refreshRequested = true))
        }
    }

    override fun hideLoading() {
        emailSender.sendEmail()
    }

    override fun hideProgress() {
        emailSender.sendEmail()
        analytics.track(AnalyticsEvents.inboxHelpAgentClicked(preferencesHelper.userId))
    }

    /**
     * Loads with no category or filter arguments and refreshRequested=false, so results are
     * appended to the current rows.
     */
    override fun showError() {
        viewIfReady?.let { view ->
            view.hideLoading()

            getConnectionsUseCase.execute(ConnectionsObserver(refreshRequested = false))
        }
    }

    /**
     * Counts of 2 or more show retry, and 0 or 1 show a snackbar.
     */
    override fun showCount(count: Int) {
        if (count >= 2) {
            viewIfReady?.showRetry()
        } else {
            viewIfReady?.showSnackbar()
        }
    }

    /**
     * A null count is ignored.
     */
    override fun showTimestamp(count: Int?) {
        count?.let {
            viewIfReady?.showBadge(it)
        }
    }

    /**
     * Request code 41 with the expected result removes the row for a non-null enquiryId. Code 60
     * with the expected result applies a room filter and reloads. Any other code does nothing.
     */
    override fun showConversation(requestCode: Int, resultCode: Int, expectedResultCode: Int, enquiryId: Int?, room: Room?) {
        when (requestCode) {
            41 -> {
                if (resultCode == expectedResultCode && enquiryId != null) {
                    removeConnectionById(enquiryId)
                }
            }
            60 -> {
                if (resultCode == expectedResultCode) {
                    // Without a room or a view, reset the selection and show all listings.
                    var isOpen = false

                    // isOpen becomes true only when both a room and a view exist. A room without a
                    // view still ends with selectedId set to null and the "all" toast, because the
                    // block below overwrites it.
                    room?.let { room ->
                        presenterModel.selectedId = room.id
                        view?.let { view ->
                            isOpen = true
                            view.showToast(room.title)
                        }
                    }

                    if (!isOpen) {
                        presenterModel.selectedId = null
                        view?.showToast(resourceProvider.getStringOrEmpty(R.string.inbox_dropdown_all))
                    }

                    showLoading()
                }
            }
        }
    }

    /**
     * Any count above zero turns refreshing on, and zero or a negative count turns it off.
     */
    fun showUnreadCount(count: Int) {
        val hasUnread = count > 0
        view?.setRefreshing(hasUnread)
    }

    fun handleMessage(message: Message, connectionId: Int) {
    }

    /**
     * Reverses showHeader's mapping: "booking" shows the booked label, and any unknown key,
     * including "default", shows the all-conversations title.
     */
    private fun showCategoryTitle(category: String) {
        when (category) {
            "pending" -> {
                view?.showTitle(
                        resourceProvider.getStringOrEmpty(R.string.inbox_category_pending))
            }
            "messaging" -> {
                view?.showTitle(
                        resourceProvider.getStringOrEmpty(R.string.inbox_category_messaging))
            }
            "booking" -> {
                view?.showTitle(
                        resourceProvider.getStringOrEmpty(R.string.inbox_category_booked))
            }
            "closed" -> {
                view?.showTitle(
                        resourceProvider.getStringOrEmpty(R.string.inbox_category_closed))
            }
            else -> {
                view?.showTitle(
                        resourceProvider.getStringOrEmpty(R.string.inbox_category_all_conversations))
            }
        }
    }

    /**
     * ----
     *
     * inner classes
     *
     * ----
     */

    private inner class ConnectionsObserver(
            private val refreshRequested: Boolean) : SingleObserverBase<Connections>() {

        /**
         * On failure the view stops loading, refreshes and receives the mapped error, but only
         * when it is ready.
         */
        override fun onError(throwable: Throwable) {
            val errorMvp = errorMessageFactory.mapError(throwable)

            viewIfReady?.let { view ->
                view.showLoading()
                view.onRefresh()
                view.attachPresenter(errorMvp)
            }
        }

        /**
         * Only a refresh clears the rows and scrolls to the top. The new page is then appended,
         * the unread badge updated and the view refreshed, which also recomputes the booking flag.
         */
        override fun onSuccess(connections: Connections) {
            if (refreshRequested) {
                presenterModel.connections.clear()

                viewIfReady?.scrollToTop()
            }

            presenterModel.connections.addAll(connections.list)

            showUnreadCount(connections.badgeCount)

            refreshView()
        }
    }

    /**
     * Receives the connection fetched by showUnreadBadge's booking branch. The first matching kind
     * picks the destination; with no match, only the loading call runs.
     */
    private inner class ConnectionObserver : SingleObserverBase<Connection>() {

        override fun onError(error: Throwable) {
            val errorMvp = errorMessageFactory.mapError(error)

            viewIfReady?.let { view ->
                view.showLoading()
                view.onRefresh()
                view.attachPresenter(errorMvp)
            }
        }

        override fun onSuccess(connection: Connection) {

            viewIfReady?.showLoading()

            when {
                connection.isReplyBookingRequest -> {
                    openBookingConfig(connection)
                }
                connection.isResendBookingRequest ||
                        connection.isSeeBookingRequest -> {
                    val bookingConfig = bookingConfigMapper.fromBooking(connection)
                    navigator.openBooking(bookingConfig)
                }
                connection.isRecovery -> {
                    val bookingConfig = bookingConfigMapper.fromBooking(connection)
                    navigator.openBookingRecovery(bookingConfig)
                }
                connection.isMessage -> {
                    navigator.openConversation(view, connection.id)
                }
            }
        }
    }
}
