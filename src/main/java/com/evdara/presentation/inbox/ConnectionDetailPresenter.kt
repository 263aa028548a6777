/*
 * Declares the presenter contract for a connection detail screen: loading a connection, plus
 * reactions to chat and user taps.
 */
package com.evdara.presentation.inbox

import com.evdara.model.Connection
import com.evdara.presentation.base.PresenterLifecycle

interface ConnectionDetailPresenter: PresenterLifecycle<ConnectionDetailView> {
    fun onChatClicked()

    fun onUserClicked()

    fun loadConnection(connection: Connection)
}
