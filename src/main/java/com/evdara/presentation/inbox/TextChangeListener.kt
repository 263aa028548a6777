/*
 * Receives title and message text changes through two separate string callbacks.
 */
package com.evdara.presentation.inbox

interface TextChangeListener {
    fun onTitleChanged(title: String)
    fun onMessageChanged(message: String)
}
