/*
 * Turns a popup type string into a ConversationFlag: null or Closable's key gives Closable,
 * MandatoryResponse's key gives MandatoryResponse, and any other string is kept inside a
 * CustomFlag.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.ConversationFlag

class PopUpScreenTypeMapper {
    fun fromType(type: String?): ConversationFlag {
        return when (type) {
            null -> ConversationFlag.Closable
            ConversationFlag.Closable.key -> ConversationFlag.Closable
            ConversationFlag.MandatoryResponse.key -> ConversationFlag.MandatoryResponse
            else -> return ConversationFlag.CustomFlag(type)
        }
    }
}
