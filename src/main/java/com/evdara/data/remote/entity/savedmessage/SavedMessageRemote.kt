/*
 * Wraps an optional MessageRemote under the name default, which may be null.
 */
package com.evdara.data.remote.entity.savedmessage

data class SavedMessageRemote(
        val default: MessageRemote?
)
