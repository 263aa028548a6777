package com.evdara.presentation.inbox

/**
 * Passed to ConversationPresenterContract.showActions together with a conversation position.
 */
interface InboxViewActions {

    fun showMessage(message: String)

    fun showError(error: String)

    fun showTitle(title: String)

    fun showEmptyState()

    fun showButton()

    fun showLoading()

    fun dismissDialog()
}
