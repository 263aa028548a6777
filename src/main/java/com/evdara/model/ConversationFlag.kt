/*
 * Names conversation flags by a string key: two fixed flags plus custom keys supplied by callers.
 */
package com.evdara.model

import java.io.Serializable

sealed class ConversationFlag(val key: String) : Serializable {

    class CustomFlag(key: String): ConversationFlag(key)

    object Closable : ConversationFlag("closable")

    object MandatoryResponse : ConversationFlag("mandatory_response")
}
