package com.evdara.presentation.inbox

/**
 * Passed to InboxView3.showActions together with a conversation position.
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
