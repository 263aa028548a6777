/*
 * Holds one non-null message string, nested in SavedMessageRemote's default field.
 */
package com.evdara.data.remote.entity.savedmessage

data class MessageRemote(
        val message: String
)
