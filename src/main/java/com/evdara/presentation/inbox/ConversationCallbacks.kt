/*
 * Callbacks a conversation screen raises for a refresh or a close.
 */
package com.evdara.presentation.inbox

interface ConversationCallbacks {
    fun onRefresh()
    fun onClose()
}
