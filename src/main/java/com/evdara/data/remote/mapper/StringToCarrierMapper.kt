/*
 * Wraps a non-null string in a MessageActionKey, and returns null for a null input.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.model.MessageActionKey

class StringToCarrierMapper : Mapper<String?, MessageActionKey?> {
    override fun map(item: String?): MessageActionKey? {
        return if (item == null) null else MessageActionKey(item)
    }
}
