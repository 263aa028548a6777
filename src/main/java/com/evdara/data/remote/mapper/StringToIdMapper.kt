/*
 * Wraps a non-null string in a ConnectionPrimaryActionType, while a null string maps to null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.model.ConnectionPrimaryActionType

class StringToIdMapper : Mapper<String?, ConnectionPrimaryActionType?> {
    override fun map(item: String?): ConnectionPrimaryActionType? {
        return if (item == null) null else ConnectionPrimaryActionType(item)
    }
}
