package com.evdara.presentation.inbox

import com.evdara.model.Connection
import com.evdara.presentation.base.PresenterLifecycle

interface InboxPresenter: PresenterLifecycle<InboxView> {
    fun onChatClicked()

    fun onUserClicked()

    /**
     * Stores the connection and renders it if it is unseen.
     */
    fun loadConnection(connection: Connection)
}
