/*
 * Lets a view show a button for an inbox action, with an optional count, and report its clicks.
 */
package com.evdara.presentation.inbox

interface ActionButtonView {
    fun showActionButton(action: InboxAction, text: String, totalCount: Int? = null)
    fun onActionClicked(action: InboxAction)
}
