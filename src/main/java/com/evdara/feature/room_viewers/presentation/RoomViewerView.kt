/*
 * Lists the commands a room viewers presenter gives its screen. These cover the list and its
 * count, the invite action, progress, empty and error states, messages, and going back or to room
 * details.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.RefreshListener
import com.evdara.presentation.base.ViewCallbacks

interface RoomViewerView : ReadyView, ViewCallbacks, RefreshListener, PresenterAware {
    fun showRoomViewers()

    fun showRoomViewersCount(count: Int)

    fun showSendInvitation()

    fun hideSendInvitation()

    fun showMessage(message: String)

    fun goBack()

    fun showInvitationSent()

    fun showProgress()

    fun showEmptyState()

    fun showError()

    fun hideProgress()

    fun showRoomDetails()
}
