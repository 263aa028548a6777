/*
 * Runs the screen for one connection request, either an enquiry or an invite.
 * setConnectionEnabled, reached through showStatus, stores the position in
 * presenterModel.unreadCount and the invite flag in presenterModel.isMuted. It then fetches the
 * request with the invite or the enquiry task. On success, RoomEnquiryObserver stores the
 * UserProfile in presenterModel.settings, marks the conversation as read, binds the data and shows
 * the connection state. Later actions (accept, leave, open room or user detail, premium) read
 * settings and unreadCount, so they depend on that fetch having finished. Each of the four
 * observers maps failures through errorMessageFactory and passes them to the view's
 * attachPresenter.
 */
package com.evdara.presentation.inbox

import com.evdara.common.utils.ActivityPresenter
import com.evdara.common.utils.DateFormatter
import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.userview.UserItemMapper
import com.evdara.error.ErrorHandler
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.Connection
import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.model.UserProfile
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.connection.GetConnection
import com.evdara.data.usecase.connection.ListingFetchTask
import com.evdara.data.usecase.connection.ListingRefreshTask
import com.evdara.data.usecase.connection.PhotoFetchTask
import com.evdara.data.usecase.connection.PhotoRemoveTask
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.booking.BookingConfigFactory
import com.evdara.presentation.common.PriceFormatter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource
import com.evdara.presentation.room.RoomMvpMapper
import com.evdara.domain.preferences.AppPreferences

import es.inmovens.badi.R

import timber.log.Timber

/**
 * Conversation presenter that extends from ReadinessPresenter.
 */
class ConnectionRequestPresenterImpl(private val presenterModel: InboxState,
                             private val getConnectionEnquiryUseCase: ListingFetchTask,
                             private val getConnectionInviteUseCase: ListingRefreshTask,
                             private val leaveConversationUseCase: PhotoFetchTask,
                             private val markConversationAsReadUseCase: PhotoRemoveTask,
                             private val acceptConnectionUseCase: GetConnection,
                             private val preferencesHelper: AppPreferences,
                             private val pricingProvider: PriceFormatter,
                             private val navigator: ScreenNavigator,
                             private val errorMessageFactory: ErrorHandler,
                             private val dateFormattedProvider: DateFormatter,
                             private val userMvpMapper: UserItemMapper,
                             private val roomMvpMapper: RoomMvpMapper,
                             private val bookingConfigMapper: BookingConfigFactory,
                             private val resourceProvider: ResourceHelper,
                             private val behaviorProvider: FeatureFlagManager,
                             private val moduleNavigator: ModuleNavigator,
                             private val emailSender: ActivityPresenter) : ReadinessPresenter<ConnectionRequestActivityView>(), ConnectionRequestPresenter {


    /**
     * Picks the status colour from two optional flags, the room's premium and the request's
     * flaggedOption. Both false gives habitat_success, only premium gives habitat_info, and only
     * flagged gives habitat_warning. Both true, or either flag empty, gives habitat_neutral_80.
     * The value()!! reads run only after both isEmpty checks have passed.
     */
    private fun getStatusColor(connectionRequest: UserProfile): Int {
        val room = connectionRequest.photos
        return if (!room.premium.isEmpty() && !connectionRequest.flaggedOption.isEmpty()) {
            if (!room.premium.value()!! && !connectionRequest.flaggedOption.value()!!) {
                R.color.habitat_success
            } else if (room.premium.value()!! && !connectionRequest.flaggedOption.value()!!) {
                R.color.habitat_info
            } else if (!room.premium.value()!! && connectionRequest.flaggedOption.value()!!) {
                R.color.habitat_warning
            } else {
                R.color.habitat_neutral_80
            }
        } else {
            R.color.habitat_neutral_80
        }
    }

    /**
     * Runs its effect once per stored preference: the first call sets the flag and hides the menu,
     * and later calls do nothing.
     */
    private fun showOnboardingTip() {
        if (!this.preferencesHelper.isDialogFirstInvitation) {
            this.preferencesHelper.setDialogFirstInvitation()
            this.view?.hideMenu()
        }
    }

    /**
     * Does nothing and returns null when matchesStatusLabel has no value. Otherwise it shows the
     * label as the body, colours it with getStatusColor resolved through resourceProvider, and
     * returns Unit.
     */
    private fun applyEnquiryStatus(connectionRequest: UserProfile): Unit? {
        return connectionRequest.photos.matchesStatusLabel.value()?.let { statusText ->
            this.viewIfReady?.showBody(statusText)
            val textColor = this.getStatusColor(connectionRequest)
            this.viewIfReady?.showMessageCount(this.resourceProvider.getColor(textColor))
        }
    }

    /**
     * Two-step flow around a stored preference. The first call sets the flag and shows the sender
     * with the user's accommodation first name. Every later call goes straight to showPending,
     * which leaves the conversation.
     */
    private fun handleVisitRequest() {
        if (!preferencesHelper.isDialogWarningDeclineConnection) {
            preferencesHelper.isDialogWarningDeclineConnection = true
            view?.showSender(presenterModel.settings.user.accommodation.firstName)
        } else {
            showPending()
        }
    }

    /**
     * The room is shown for both kinds of request. Only on the invite path (isMuted, set from
     * setConnectionEnabled's enabled argument) does it also scroll, open the keyboard and show the
     * availability date, the active connections count and the formatted price.
     */
    private fun showRoomInvite(room: Room) {
        viewIfReady?.showRoom(roomMvpMapper.toRoomMvp(room))
        val isRoomInvite = presenterModel.isMuted
        if (isRoomInvite) {
            viewIfReady?.let { v ->
                v.scrollToBottom()
                v.showKeyboard()
                val availableFrom = room.availableFrom
                val dateText = this.dateFormattedProvider.format(availableFrom)
                v.showSubject(dateText)
                val stats = room.roomStats
                val unread = stats.activeConnections
                val unreadCount = unread.value()
                v.showUnread(unreadCount)
                val depositText = this.pricingProvider.formatRoomPrice(room.pricing.limit, room.pricing.name)
                v.showError(depositText)
            }
            room.pricing.count
            viewIfReady?.clearInput() ?: this.viewIfReady?.hideSending()
        }
    }

    /**
     * Reads presenterModel.settings, so it must run only after RoomEnquiryObserver has
     * stored the fetched request.
     */
    private fun bindConnectionData() {
        val connectionRequest = this.presenterModel.settings
        viewIfReady?.showDraft(connectionRequest.name)
        val user = connectionRequest.user
        this.showUserInfo(user)
        this.showRoomInvite(connectionRequest.photos)
        // The hometown line is shown only for requests that are not verified.
        if (!connectionRequest.isVerified) {
            viewIfReady?.showRecipient(connectionRequest.hometown.value())
        }
        // Typing is shown only on the enquiry path (isMuted false) and only when the request is
        // discoverable.
        if (!presenterModel.isMuted && presenterModel.settings.isDiscoverable) {
            this.viewIfReady?.showTyping()
        }
    }

    private fun showUserInfo(user: SearchPreferences) {
        this.viewIfReady?.showUser(this.userMvpMapper.toUserItem(user))
    }

    /**
     * The enquiry path with the MATCHING_MODEL feature on delegates to showMatchingState. The
     * invite path, or a disabled feature, shows the picker, focuses the input and shows the fixed
     * contact-request message in the neutral colour. It returns null when the view is not ready.
     */
    private fun showConnectionState(): Unit? {
        return if (!this.presenterModel.isMuted && behaviorProvider.isEnabled(ProductFeature.MATCHING_MODEL)) {
            this.showMatchingState()
        } else {
            viewIfReady?.let { v ->
                v.showAttachmentPicker()
                v.focusInput()
                v.showBody(resourceProvider.getStringOrEmpty(R.string.lister_contact_request_message))
                v.showMessageCount(resourceProvider.getColor(R.color.habitat_neutral_80))
            }
        }
    }

    /**
     * A flagged request shows the sending state and attachments, and any other request gets the
     * picker and a focused input. Both branches then add the status label and colour.
     */
    private fun showMatchingState(): Unit? {
        val connectionRequest = this.presenterModel.settings
        if (connectionRequest.isFlagged) {
            this.viewIfReady?.showSending()
            this.viewIfReady?.showAttachments()
        } else {
            this.viewIfReady?.showAttachmentPicker()
            this.viewIfReady?.focusInput()
        }
        return this.applyEnquiryStatus(connectionRequest)
    }

    /**
     * Needs unreadCount to have been stored by setConnectionEnabled, or the !! throws a
     * NullPointerException. A successful accept navigates back.
     */
    override fun showBack() {
        this.acceptConnectionUseCase.fetchConnection(this.presenterModel.unreadCount!!, AcceptConnectionObserver())
    }

    /**
     * Premium requests do not open the room detail.
     */
    override fun showEnabled() {
        if (!presenterModel.settings.isPremium) {
            navigator.openRoomDetail(view, presenterModel.settings.photos)
        }
    }

    override fun showHint() {
        if (!presenterModel.settings.isPremium) {
            navigator.openUserDetail(presenterModel.settings.user)
        }
    }

    /**
     * The position and flag are stored before the fetch starts because RoomEnquiryObserver and
     * showRoomInvite read them back. enabled=true takes the invite task; false shows the menu and
     * retry button and takes the enquiry task. Both tasks report to the same observer.
     */
    fun setConnectionEnabled(position: Int, enabled: Boolean) {
        this.presenterModel.unreadCount = position
        this.presenterModel.isMuted = enabled
        if (enabled) {
            this.showOnboardingTip()
            this.view?.hideKeyboard()
            this.view?.hideAttachmentPicker()
            this.getConnectionInviteUseCase.execute(position, RoomEnquiryObserver())
        } else {
            this.view?.showMenu()
            this.view?.showRetryButton()
            this.getConnectionEnquiryUseCase.execute(position, RoomEnquiryObserver())
        }
    }

    /**
     * Leaves the conversation at the stored position; on success the home inbox opens.
     */
    override fun showPending() {
        this.leaveConversationUseCase.execute(this.presenterModel.unreadCount, LeaveConversationObserver())
    }

    override fun hideRequest() {
        emailSender.sendEmail()
    }

    override fun detachView() {
        this.getConnectionEnquiryUseCase.dispose()
        this.getConnectionInviteUseCase.dispose()
        this.leaveConversationUseCase.dispose()
        this.markConversationAsReadUseCase.dispose()
        this.acceptConnectionUseCase.dispose()
        super.detachView()
    }

    override fun showDone() {
        if (!presenterModel.settings.isPremium) {
            handleVisitRequest()
        }
    }

    /**
     * Manages the results from other activities.
     */
    override fun showDate(requestCode: Int, resultCode: Int, expectedResult: Int) {
        // Only three request codes act, each only when resultCode equals expectedResult. Code 41
        // opens the home inbox, 52 reopens the conversation at the stored position, and 106
        // refetches through the enquiry task whatever isMuted holds. Any other combination is
        // ignored.
        when {
            requestCode == 41 && resultCode == expectedResult ->
                this.navigator.openHomeInbox()

            requestCode == 52 && resultCode == expectedResult ->
                this.navigator.openConversation(view, this.presenterModel.unreadCount)

            requestCode == 106 && resultCode == expectedResult ->
                this.getConnectionEnquiryUseCase.execute(this.presenterModel.unreadCount, RoomEnquiryObserver())
        }
    }

    /**
     * Both arguments must be non-null; the !! operators throw otherwise.
     */
    override fun showStatus(position: Int?, enabled: Boolean?) {
        this.setConnectionEnabled(position!!, enabled!!)
    }

    /**
     * Does nothing until a request has been fetched. The room id is narrowed to Int for
     * PremiumSource.Known together with the request's user and the AcceptMatch capability.
     */
    override fun showRequestSent() {
        presenterModel.settings?.let { request ->
            val position = request.photos.id.toInt()
            val user = request.user
            val source = PremiumSource.Known(position, user, CapabilityType.AcceptMatch)
            moduleNavigator.createBadiPlusArgs(view, source)
        }
    }

    private inner class AcceptConnectionObserver : SingleObserverBase<Connection>() {
        override fun handleError(throwable: Throwable) {
            val mvpError = errorMessageFactory.mapError(throwable)
            viewIfReady?.attachPresenter(mvpError)
        }

        override fun onSuccess(connection: Connection) {
            viewIfReady?.navigateBack()
        }
    }

    private inner class LeaveConversationObserver : SingleObserverBase<Connection>() {
        override fun handleError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in leaving conversation process")
            val mvpError = errorMessageFactory.mapError(throwable)
            viewIfReady?.attachPresenter(mvpError)
        }

        override fun onSuccess(connection: Connection) {
            navigator.openHomeInbox()
        }
    }

    private inner class RoomEnquiryObserver : SingleObserverBase<UserProfile>() {
        override fun handleError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting room enquiry/invite process")
            this@ConnectionRequestPresenterImpl.viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }

        /**
         * settings must be stored before bindConnectionData and showConnectionState, since both
         * read it. The mark-as-read call starts before binding and does not hold it up.
         */
        override fun onSuccess(connectionRequest: UserProfile) {
            this@ConnectionRequestPresenterImpl.presenterModel.settings = connectionRequest
            markConversationAsReadUseCase.execute(this@ConnectionRequestPresenterImpl.presenterModel.unreadCount, MarkAsReadObserver())
            this@ConnectionRequestPresenterImpl.bindConnectionData()
            this@ConnectionRequestPresenterImpl.showConnectionState()
        }
    }

    /**
     * Only failures have a visible effect; a completed mark-as-read leaves the view unchanged.
     */
    private inner class MarkAsReadObserver : CompletableObserverBase() {
        override fun handleError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in sending mark as read process")
            this@ConnectionRequestPresenterImpl.viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }
}
