/*
 * Drives the enquiry response screen. loadConnection stores the position in presenterModel and
 * fetches the enquiring UserProfile. On success the profile is kept in
 * presenterModel.connectionRequest, marked as read and rendered through the view. Accept and
 * decline run their use cases on the stored position and navigate from their callbacks. The room,
 * user, picture and purchase clicks all read connectionRequest and do nothing while it is null, so
 * they only act once a load has succeeded. Every failure goes through showError. detachView
 * disposes all four use cases, so no callback runs after the view is gone.
 */
package com.evdara.feature.enquiry_response.presentation

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvent
import com.evdara.analytics.AnalyticsEvents
import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.userview.UserItemMapper
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.connection.GetConnection
import com.evdara.data.usecase.connection.ListingFetchTask
import com.evdara.data.usecase.connection.PhotoFetchTask
import com.evdara.data.usecase.connection.PhotoRemoveTask
import com.evdara.domain.preferences.AppPreferences
import com.evdara.error.ErrorHandler
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.model.Connection
import com.evdara.model.UserProfile
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource
import com.evdara.presentation.room.RoomMvpMapper
import es.inmovens.badi.R

/**
 * presenterModel is the state shared by the click handlers and the callbacks: position is set by
 * loadConnection, and connectionRequest is filled by ConnectionRequestCallback.
 */
class EnquiryResponsePresenterImpl(private val presenterModel: EnquiryResponseModel,
                                private val getConnectionEnquiryUseCase: ListingFetchTask,
                                private val markConversationAsReadUseCase: PhotoRemoveTask,
                                private val acceptConnectionUseCase: GetConnection,
                                private val leaveConversationUseCase: PhotoFetchTask,
                                private val userMvpMapper: UserItemMapper,
                                private val roomMvpMapper: RoomMvpMapper,
                                private val navigator: ScreenNavigator,
                                private val moduleNavigator: ModuleNavigator,
                                private val resourceProvider: ResourceHelper,
                                private val errorMessageFactory: ErrorHandler,
                                private val preferencesHelper: AppPreferences,
                                private val analytics: Analytics) : ReadinessPresenter<EnquiryResponseView>(), EnquiryResponsePresenter {

    override fun onPurchaseClicked() {
        // Opens the Badi Plus flow with a Known source built from the enquiry's room id, the
        // enquiring user and the AcceptMatch capability.
        presenterModel.connectionRequest?.let {
            val source = PremiumSource.Known(it.room().id, it.user(), CapabilityType.AcceptMatch)
            moduleNavigator.createBadiPlusArgs(view, source)
        }
    }

    override fun detachView() {
        // Each use case is disposed before the base detach, so pending requests stop before the
        // view reference is released.
        getConnectionEnquiryUseCase.dispose()
        markConversationAsReadUseCase.dispose()
        acceptConnectionUseCase.dispose()
        leaveConversationUseCase.dispose()
        super.detachView()
    }

    override fun onRoomClicked() {
        presenterModel.connectionRequest?.let { userProfile ->
            userProfile.room()?.let {
                navigator.openRoomDetail(view, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, okCode: Int) {
        // Reloads only when the request code is 106 and the result equals the okCode supplied by
        // the caller. This keeps the platform's success constant out of the presenter.
        if (requestCode == 106 && resultCode == okCode) {
            viewIfReady?.hideLoading()
            getConnectionEnquiryUseCase.execute(presenterModel.position, ConnectionRequestCallback())
        }
    }

    override fun onAcceptClicked() {
        viewIfReady?.hideLoading()
        // The accept request is keyed by the stored position, not by connectionRequest, so it can
        // run even before the enquiry has loaded.
        acceptConnectionUseCase.fetchConnection(presenterModel.position, AcceptConnectionCallback())
    }

    override fun onPictureClicked() {
        presenterModel.connectionRequest?.let { user ->
            user.user()?.let {
                // The analytics event is tracked before navigating, and only when both the user
                // and the room are present.
                performMatchAction(CreateFreeMatchActionFactory)
                navigator.openUserDetail(it)
            }
        }
    }

    override fun onNavigationClicked() {
        navigator.finishCancelled()
    }

    override fun loadConnection(position: Int) {
        // The position is saved first, because mark-as-read, accept, decline and the
        // activity-result reload all read it back from presenterModel.
        presenterModel.position = position

        view?.hideLoading()
        getConnectionEnquiryUseCase.execute(position, ConnectionRequestCallback())
    }

    override fun onUserClicked() {
        presenterModel.connectionRequest?.let { user ->
            user.user()?.let {
                performMatchAction(CreateMatchActionFactory)
                navigator.openUserDetail(it)
            }
        }
    }

    override fun onDeclineClicked() {
        viewIfReady?.hideLoading()
        leaveConversationUseCase.execute(presenterModel.position, LeaveConversationCallback())
    }

    private fun getStatusColor(user: UserProfile): Int {
        // The branches are checked in order. For example, acceptMatch false with the flag false
        // gives success, true/false gives info, and false/true gives warning. Both true, or either
        // one empty, gives neutral. Because the first branch catches an empty value, the later
        // value()!! calls only run when neither reports isEmpty.
        return when {
            user.room().acceptMatch().isEmpty || user.flaggedOption.isEmpty -> R.color.habitat_neutral_80
            !user.room().acceptMatch().value()!! && !user.flaggedOption.value()!! -> R.color.habitat_success
            user.room().acceptMatch().value()!! && !user.flaggedOption.value()!! -> R.color.habitat_info
            !user.room().acceptMatch().value()!! && user.flaggedOption.value()!! -> R.color.habitat_warning
            else -> R.color.habitat_neutral_80
        }
    }

    private fun getCallToActionText(connectionRequest: UserProfile): String {
        // A premium-plan room shows the match label; any other room shows the use-free-match
        // label.
        val res = if (connectionRequest.room().isPremiumPlan) {
            R.string.lister_contact_request_cta_match
        } else {
            R.string.lister_contact_request_cta_use_free_match
        }
        return resourceProvider.getText(res)
    }

    private fun showError(throwable: Throwable) {
        // After the error is shown, showLoading marks the request as finished, in line with the
        // view's contract.
        val errorMvp = errorMessageFactory.mapError(throwable)
        viewIfReady?.apply {
            showError(errorMvp)
            showLoading()
        }
    }

    private fun showStatusBadge(user: UserProfile) {
        // No badge is shown when the room has no status label; otherwise the color from
        // getStatusColor is turned into a color value by resourceProvider.
        user.room().matchesStatusLabel.value()?.let {
            val statusColor = getStatusColor(user)
            viewIfReady?.showInfo(it, resourceProvider.getColor(statusColor))
        }
    }

    private fun showConnectionRequest(connectionRequest: UserProfile) {
        updateButtons(connectionRequest)

        viewIfReady?.setRoom(roomMvpMapper.toRoomMvp(connectionRequest.room()))
        viewIfReady?.setUser(userMvpMapper.toUserItem(connectionRequest.user()))
        viewIfReady?.showPictures(connectionRequest.user().location)
        // The message is shown only when hometown holds a value.
        connectionRequest.hometown.value()?.let { viewIfReady?.showMessage(it) }
        showMetrics(connectionRequest)
        showStatusBadge(connectionRequest)
    }

    private fun updateButtons(connectionRequest: UserProfile) {
        // The Plus label needs acceptMatch to be both present and true. An empty or false value
        // shows the free-plan label instead.
        if (connectionRequest.room().acceptMatch().isPresent && connectionRequest.room().acceptMatch().value()!!) {
            viewIfReady?.hideFreePlanLabel()
            viewIfReady?.showBadiPlusLabel()
        } else {
            viewIfReady?.hideBadiPlusLabel()
            viewIfReady?.showFreePlanLabel()
        }
    }

    private fun showMetrics(user: UserProfile) {
        // Nothing is shown when the user has no lifestyle data; otherwise the response rate is
        // shown, then last activity.
        user.user()?.lifestyle?.let {
            viewIfReady?.apply {
                val responseRate = it.enquiryResponseRate
                showResponseRate(responseRate)
            }
            viewIfReady?.apply {
                val lastConnectionDate = it.lastConnection
                showLastActive(lastConnectionDate)
            }
        }
    }

    /**
     * The factory receives the room id and the current user id from preferences, which lets the
     * picture and user clicks share this lookup while tracking different events.
     */
    private fun performMatchAction(factory: (Int, Int) -> AnalyticsEvent) {
        presenterModel.connectionRequest?.let { user ->
            user.room()?.let {
                val event = factory(it.id, preferencesHelper.getUserId())
                analytics.track(event)
            }
        }
    }

    /**
     * Used by onPictureClicked; it builds the pictures-view acceptance event.
     */
    private object CreateFreeMatchActionFactory : (Int, Int) -> AnalyticsEvent {
        override fun invoke(characterId: Int, userId: Int): AnalyticsEvent =
                AnalyticsEvents.listerAcceptancePicturesView(characterId, userId)
    }

    /**
     * Used by onUserClicked; it builds the user-info-view acceptance event.
     */
    private object CreateMatchActionFactory : (Int, Int) -> AnalyticsEvent {
        override fun invoke(characterId: Int, userId: Int): AnalyticsEvent =
                AnalyticsEvents.listerAcceptanceUserInfoView(characterId, userId)
    }

    private fun updateCallToAction(user: UserProfile) {
        // A flagged profile swaps the accept button for the purchase button; otherwise the accept
        // button gets the plan-dependent text from getCallToActionText.
        if (user.isFlagged) {
            viewIfReady?.hideAcceptButton()
            viewIfReady?.showPurchaseButton()
        } else {
            viewIfReady?.hidePurchaseButton()
            val call = getCallToActionText(user)
            viewIfReady?.showAcceptButton(call)
        }
    }

    inner class ConnectionRequestCallback : SingleObserverBase<UserProfile>() {
        override fun onError(throwable: Throwable) {
            showError(throwable)
        }

        override fun onSuccess(connectionRequest: UserProfile) {
            // The profile is stored before anything is rendered, so click handlers see it as soon
            // as the screen shows it.
            presenterModel.connectionRequest = connectionRequest
            // Mark-as-read starts alongside rendering and does not delay it. Only its failure is
            // handled, through MarkAsReadCallback.
            markConversationAsReadUseCase.execute(presenterModel.position, MarkAsReadCallback())
            showConnectionRequest(connectionRequest)
            updateCallToAction(connectionRequest)
            // showLoading is called last, after the screen and buttons are filled in.
            viewIfReady?.showLoading()
        }
    }

    inner class MarkAsReadCallback : CompletableObserverBase() {
        override fun onError(throwable: Throwable) {
            showError(throwable)
        }
    }

    inner class AcceptConnectionCallback : SingleObserverBase<Connection>() {
        override fun onError(throwable: Throwable) {
            showError(throwable)
        }

        override fun onSuccess(connection: Connection) {
            viewIfReady?.showLoading()
            // The screen finishes with an OK result and then opens the conversation for the
            // accepted connection's id.
            navigator.finishOk()
            navigator.openConversation(view, connection.id)
        }
    }

    inner class LeaveConversationCallback : SingleObserverBase<Connection>() {
        override fun onError(throwable: Throwable) {
            showError(throwable)
        }

        override fun onSuccess(value: Connection) {
            viewIfReady?.showLoading()
            // After a decline, the returned connection is not used; the app goes to the home
            // inbox.
            navigator.openHomeInbox()
        }
    }
}
