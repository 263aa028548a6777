/*
 * Closed set of inbox actions, limited to the Deleted and Archived singletons.
 */
package com.evdara.presentation.inbox

sealed class InboxAction {
    object Deleted : InboxAction()
    object Archived : InboxAction()
}
