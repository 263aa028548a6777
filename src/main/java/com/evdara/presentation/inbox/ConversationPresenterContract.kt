/*
 * Contract for the conversation list presenter. Besides the lifecycle tied to ConversationView, it
 * extends ConnectionsSocket.ConnectionListener, so any implementation also receives socket
 * connection events. Most operations work on a list position. showConnection, showReportDialog and
 * isItemSelected work on a connection id instead.
 */
package com.evdara.presentation.inbox

import com.evdara.data.repository.remote.ConnectionsSocket
import com.evdara.model.Message
import com.evdara.presentation.base.PresenterLifecycle

interface ConversationPresenterContract : PresenterLifecycle<ConversationView>,
        ConnectionsSocket.ConnectionListener {

    fun showRetryMessage()
    fun showEmptyList()
    fun removeConversation(position: Int)
    fun showInboxLoading()
    fun leaveConversation()
    fun scrollToBottom()
    fun showInbox()
    fun showConversationTitle(title: String)
    fun hideKeyboard()
    fun refreshList()
    fun showActions(callbacks: InboxViewActions, position: Int)
    fun getSelectedPosition(): Int
    fun highlightItem(position: Int)
    fun getConversation(position: Int): Message
    /**
     * Carries everything needed to open one connection: id, unread count, photo count, the
     * reported and mutual flags, and a title that may be null.
     */
    fun showConnection(connectionId: Int,
                       unreadCount: Int,
                       numUserPhotos: Int,
                       hasReported: Boolean,
                       title: String?,
                       isMutual: Boolean)
    fun showEditDialog(listener: TextChangeListener, position: Int)
    fun showMoreOptions(callbacks: InboxMenuCallbacks, position: Int)
    fun showDeleteConfirm()
    fun showSearch()
    fun showEmptyMessage()
    fun setFilter(conversation: String)
    fun clearFilter()
    fun showNoConnections()
    fun removeItem(position: Int)
    fun onDestroy()
    fun onResume()
    fun showReportDialog(listener: ReportListener, connectionId: Int)
    fun isItemSelected(connectionId: Int): Boolean
    fun showTags(tags: List<String>)
}
