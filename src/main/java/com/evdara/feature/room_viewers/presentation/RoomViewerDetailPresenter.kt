/*
 * Drives the screen that shows one room and one room viewer and sends that viewer a contact
 * message. initData stores both in the shared SendInvitationModel and pushes their mapped views to
 * the view. Text changes keep the model's message current. onAddMessageClick reads all three
 * values back and runs ContactViewerUseCase, and ContactViewerCallback reports the outcome to the
 * view. The model's room and roomViewer are read with !!, so initData must run before any click,
 * send or dialog dismissal.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.model.SearchPreferences as User
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.roomviewers.domain.ContactViewerUseCase
import com.evdara.roomviewers.domain.Room
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator

class RoomViewerDetailPresenter(private val navigator: ScreenNavigator,
                                private val sendInvitationPresenterModel: SendInvitationModel,
                                private val userMvpMapper: UserViewMapper,
                                private val roomMvpMapper: RoomMapper,
                                private val sendContactViewer: ContactViewerUseCase,
                                private val roomViewerNavigator: RoomViewerNavigator) :
    ReadinessPresenter<SendInvitationView>(), SendInvitationPresenter {

    /**
     * resultCode, extraCode, hasData and flagged are never checked, so any result for that request
     * and tag re-enables sending.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, extraCode: Int, hasData: Boolean, tag: String?, flagged: Boolean) {
        // Sending is enabled again only for request 33 tagged "SendInvitation"
        if (requestCode == 33 && tag != null && tag == "SendInvitation") {
            view?.enableSend()
        }
    }

    override fun onTextChanged(text: String, hasFocus: Boolean) {
        // message stays null until the user types, and onAddMessageClick passes it on unchanged.
        sendInvitationPresenterModel.message = text
    }

    override fun onBackClick() {
        navigator.finishCancelled()
    }

    override fun detachView() {
        super.detachView()
        sendContactViewer.dispose()
    }

    private fun updateRoomViewer() = view?.setUser(userMvpMapper.toUserView(sendInvitationPresenterModel.roomViewer!!))

    private fun updateRoom() = view?.setRoom(roomMvpMapper.toRoomView(sendInvitationPresenterModel.room!!))

    override fun onSendClick() {
        val room = sendInvitationPresenterModel.room!!
        navigator.openRoomDetailForResult(room.id)
    }

    override fun onSubmitClick() {
        val roomViewer = sendInvitationPresenterModel.roomViewer!!
        // The viewer's id goes through User.withAge to build the argument for the user detail
        // screen.
        navigator.openUserDetail(User.withAge(roomViewer.id))
    }

    override fun initData(room: Room, roomViewer: RoomViewer) {
        sendInvitationPresenterModel.room = room
        sendInvitationPresenterModel.roomViewer = roomViewer
        updateRoomViewer()
        updateRoom()
    }

    override fun onDialogDismissed() {
        val roomViewer = sendInvitationPresenterModel.roomViewer!!
        // Finishes the activity with RESULT_OK and the viewer's id under the key "room_viewer".
        roomViewerNavigator.finishWithResult(NavigatorExtra("room_viewer", roomViewer.id))
    }

    override fun onAddMessageClick() {
        // Nothing in ContactViewerCallback calls enableSend, so after this only
        // handleActivityResult turns sending back on.
        view?.disableSend()
        view?.hideLoading()
        sendContactViewer.execute(sendInvitationPresenterModel.room!!.id, sendInvitationPresenterModel.roomViewer!!.id, sendInvitationPresenterModel.message, ContactViewerCallback())
    }

    inner class ContactViewerCallback : CompletableObserverBase() {
        override fun onComplete() {
            super.onComplete()
            // The callback uses viewIfReady, and when that is null the outcome is not shown at
            // all.
            viewIfReady?.let {
                it.showLoading()
                it.showSuccessDialog()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            viewIfReady?.let {
                it.showLoading()
                it.showError()
            }
        }
    }

    companion object
}
