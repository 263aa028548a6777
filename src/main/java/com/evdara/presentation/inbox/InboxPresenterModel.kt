/*
 * Holds inbox screen state. Connection starts as a default instance, so it is never null before
 * one is loaded.
 */
package com.evdara.presentation.inbox

import com.evdara.model.Message
import com.evdara.model.Connection

class InboxPresenterModel {

    var loading = false
    var empty = false
    var refreshing = false
    var connection: Connection = Connection.defaultInstance()

    var position: Int? = null
    val items = ArrayList<Message>()
}
