/*
 * Decides whether the screen sends an enquiry or an invitation, and runs the matching use case.
 * loadRoomAndUser, either directly or through RoomObserver after a fetch by id, calls updateState.
 * That stores the room and user in the shared SendEnquiryState and sets the status. Each later
 * event branches on that status: Idle is the enquiry path, with the validation check, saved
 * message and enquiry use case; Sent is the invitation path. Results return through the inner
 * observers, which touch the view only through viewIfReady.
 */
package com.evdara.presentation.sendenquiry

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.domain.preferences.AppPreferences
import com.evdara.common.utils.userview.UserItemMapper
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.data.usecase.SendRecommendationUseCase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.search.GetRoomUseCase
import com.evdara.error.ErrorHandler
import com.evdara.domain.usecase.enquiry.SendEnquiryUseCase
import com.evdara.domain.usecase.savedmessage.GetSavedMessageUseCase
import com.evdara.messages.SavedMessage
import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.room.RoomMvpMapper
import com.evdara.presentation.sendenquiry.SendEnquiryStatus.Idle
import com.evdara.presentation.sendenquiry.SendEnquiryStatus.Sent

class SendEnquiryPresenterImpl(
        private val sendEnquiryUseCase: SendEnquiryUseCase,
        private val preferencesHelper: AppPreferences,
        private val navigator: ScreenNavigator,
        private val analytics: Analytics,
        private val sendEnquiryPresenterModel: SendEnquiryState,
        private val userMvpMapper: UserItemMapper,
        private val roomMvpMapper: RoomMvpMapper,
        private val sendInvitationAcceptingRecommendationUseCase: SendRecommendationUseCase,
        private val getRoomFromIdUseCase: GetRoomUseCase,
        private val getSavedMessageUseCase: GetSavedMessageUseCase,
        private val errorMessageFactory: ErrorHandler,
        private val behaviorProvider: FeatureFlagManager
) : ReadinessPresenter<SendEnquiryView>(), SendEnquiryPresenter {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Int, hasData: Boolean,
                                  origin: String?, mandatoryFieldsInProfile: Boolean) {
        // Returning from the edit profile screen opened with this presenter's origin
        if (requestCode == 33) {
            // The origin must equal the tag passed to openEditProfileWithName in
            // onSaveDialogConfirmed. Otherwise the button stays unclickable from the tap that
            // opened the dialog.
            if (origin != null && origin == "SendEnquiry")
            view?.enableSendButtonClickable()
        }
    }

    /**
     * Changes not made by the user are ignored, and the button is toggled only while Idle. For
     * example, typing "  " in Idle stores "" and disables the button, while in Sent the button
     * stays enabled.
     */
    override fun onTextChanged(text: String, isUserInput: Boolean) {
        if (isUserInput) {
            if (text.isBlank()) {
                sendEnquiryPresenterModel.message = ""
                if (sendEnquiryPresenterModel.status == Idle) {
                    view?.disableSendButton()
                }
            } else {
                sendEnquiryPresenterModel.message = text
                if (sendEnquiryPresenterModel.status == Idle) {
                    view?.enableSendButton()
                }
            }
        }
    }

    /**
     * A false validationStatus sends the user to the complete-profile dialog instead of sending
     * the enquiry.
     */
    private fun isNotValidated() = !preferencesHelper.validationStatus

    override fun onSendClick() {
        // Every path that does not succeed must make the button clickable again: the dialog skip,
        // the matching activity result and both subscriber errors.
        view?.disableSendButtonClickable()
        when (sendEnquiryPresenterModel.status) {
            is Idle -> {
                if (isNotValidated()) {
                    viewIfReady?.showSaveMessageDialog()
                } else {
                    val roomId = sendEnquiryPresenterModel.room.id
                    sendEnquiryUseCase.sendEnquiry(
                            roomId.toInt(),
                            sendEnquiryPresenterModel.message,
                            sendEnquiryPresenterModel.isEnabled,
                            EnquirySubscriber())
                }
            }
            is Sent -> {
                val userId = sendEnquiryPresenterModel.user.minAge
                val roomId = sendEnquiryPresenterModel.room.id
                // The invitation path does not check validationStatus.
                sendInvitationAcceptingRecommendationUseCase.execute(
                        userId.toInt(), roomId.toInt(), sendEnquiryPresenterModel.message, InvitationSubscriber())
            }
        }
    }

    override fun onSaveDialogDismissed() {
        viewIfReady?.enableSendButtonClickable()
    }

    override fun onSaveDialogConfirmed() {
       // The "SendEnquiry" tag comes back as the origin that onActivityResult checks.
       viewIfReady?.run { navigator.openEditProfileWithName(this, "SendEnquiry") }
    }

    override fun onSaveMessageChecked(isChecked: Boolean) {
         sendEnquiryPresenterModel.isEnabled = isChecked
    }

    /**
     * In Sent the room card opens the room detail; in Idle it closes the screen as cancelled.
     */
    override fun onRoomClick() {
        when (sendEnquiryPresenterModel.status) {
            is Sent -> {
                navigator.openRoomDetail(view, sendEnquiryPresenterModel.room)
            }
            is Idle -> {
                navigator.finishCancelled()
            }
        }
    }

    override fun onUserClick() {
        navigator.openUserDetail(sendEnquiryPresenterModel.user)
    }

    override fun onUserProfileRequested() {
        // The result holds the stored user under the "USER" key.
        val result = NavigatorExtra("USER", sendEnquiryPresenterModel.user)
        navigator.finishOk(result)
    }

    override fun loadRoomAndUser(room: Room?, user: SearchPreferences, roomId: Int?) {
        if (room != null) {
            applyRoomAndUser(user, room)
        } else {
            view?.showLoading()
            // The activity always passes a non-null Int. A null from another caller throws
            // NullPointerException here.
            getRoomFromIdUseCase.execute(roomId!!, RoomObserver())
        }
    }

    override fun onBackPressed() {
        // A cancellation is tracked only in Idle. The screen finishes only if the view is ready.
        if (sendEnquiryPresenterModel.status is Idle) {
            analytics.track(AnalyticsEvents.enquiryCancelled(preferencesHelper.userId, sendEnquiryPresenterModel.room))
        }
        viewIfReady?.let { navigator.finishCancelled() }
    }

    override fun onContinueSearch() {
        viewIfReady?.run {
            val result = NavigatorExtra("extra_continue_searching", true)
            navigator.finishOk(result)
        }
    }

    /**
     * The room lookup is always disposed; of the others, only the use cases started for the
     * current status are.
     */
    override fun detachView() {
        // Disposal follows the current status, so a use case started under one status is not
        // disposed after the status changes.
        when (sendEnquiryPresenterModel.status) {
            is Idle -> {
                sendEnquiryUseCase.dispose()
                getSavedMessageUseCase.dispose()
            }
            is Sent -> {
                sendInvitationAcceptingRecommendationUseCase.dispose()
            }
        }
        getRoomFromIdUseCase.dispose()

        super.detachView()
    }

    private fun applyRoomAndUser(user: SearchPreferences, room: Room) {
        // updateState must run first, because showUser, showRoom and the status branch all read
        // the model. The !! in showUser and showRoom needs an attached view.
        updateState(user, room)
        showUser()
        showRoom()
        when (sendEnquiryPresenterModel.status) {
            Sent -> {
                view?.enableSendButton()
                view?.showInvitationScreen()
            }
            Idle -> {
                view?.disableSendButton()
                // Without the feature flag there is no checkbox and no saved message, and the
                // button stays disabled until the user types.
                if (behaviorProvider.isEnabled(ProductFeature.ENQUIRY_SAVED_MESSAGE)) {
                    view?.showSaveMessageCheckbox()
                    getSavedMessageUseCase.execute(SavedMessageObserver())
                }
            }
        }
    }

    /**
     * A user with unknown set to false gives Sent with that user. With unknown set to true, the
     * status is Idle and the user is room.mainTenant.
     */
    private fun updateState(user: SearchPreferences, room: Room) {
        sendEnquiryPresenterModel.room = room
        when {
            !user.unknown -> {
                sendEnquiryPresenterModel.user = user
                sendEnquiryPresenterModel.status = Sent
            }
            else -> {
                sendEnquiryPresenterModel.user = room.mainTenant
                sendEnquiryPresenterModel.status = Idle
            }
        }
    }

    private fun showUser() {
        view!!.setUser(userMvpMapper.toUserItem(sendEnquiryPresenterModel.user))
    }

    private fun showRoom() {
        view!!.setRoom(roomMvpMapper.toRoomMvp(sendEnquiryPresenterModel.room))
    }

    /**
     * The analytics event is tracked even if the view is gone. On success the screen result is
     * RESULT_OK with the room id; on error it is RESULT_CANCELED.
     */
    private inner class EnquirySubscriber : io.reactivex.observers.DisposableCompletableObserver() {

        override fun onComplete() {
            analytics.track(AnalyticsEvents.enquirySent(preferencesHelper.userId, sendEnquiryPresenterModel.room))
            viewIfReady?.run {
                showInvitationSent()
                setResultWithRoomId(sendEnquiryPresenterModel.room.id.toInt())
            }
        }

        override fun onError(e: Throwable) {
            viewIfReady?.run {
                showEnquiryError()
                enableSendButtonClickable()
                setResultCancelled()
            }
        }
    }

    private inner class InvitationSubscriber : io.reactivex.observers.DisposableCompletableObserver() {

        override fun onComplete() {
            viewIfReady?.showEnquirySent()
        }

        override fun onError(e: Throwable) {
            viewIfReady?.run {
                showInvitationError()
                // Only the click block is lifted; the enabled state is unchanged.
                enableSendButtonClickable()
            }
        }
    }

    inner class RoomObserver : SingleObserverBase<Room>() {

        override fun onError(exception: Throwable) {
            super.onError(exception)
            viewIfReady?.run {
                hideLoading()
                // The mapped error goes to the view's attachPresenter.
                attachPresenter(errorMessageFactory.mapError(exception))
            }
        }

        override fun onSuccess(room: Room) {
            super.onSuccess(room)
            viewIfReady?.hideLoading()
            // Rooms fetched by id are always applied with SearchPreferences.defaults(), whatever
            // user was passed to loadRoomAndUser.
            applyRoomAndUser(SearchPreferences.defaults(), room)
        }
    }

    inner class SavedMessageObserver : SingleObserverBase<SavedMessage>() {

        override fun onError(exception: Throwable) {
            super.onError(exception)
            viewIfReady?.run {
                hideLoading()
                attachPresenter(errorMessageFactory.mapError(exception))
            }
        }

        override fun onSuccess(savedMessage: SavedMessage) {
            super.onSuccess(savedMessage)
            // A null or empty saved message leaves the model, text box and button as they were.
            savedMessage.message?.let {
                if (it.isNotEmpty()) {
                    // The model is written here directly, not through onTextChanged, which ignores
                    // changes not made by the user.
                    sendEnquiryPresenterModel.message = it
                    viewIfReady?.setMessage(it)
                    viewIfReady?.enableSendButton()
                }
            }
        }
    }
}
