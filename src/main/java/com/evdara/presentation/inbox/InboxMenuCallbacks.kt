/*
 * Extends the refresh and close callbacks with selection of a menu item by its string.
 */
package com.evdara.presentation.inbox

interface InboxMenuCallbacks : ConversationCallbacks {
    fun onMenuItemSelected(menuItem: String)
}
