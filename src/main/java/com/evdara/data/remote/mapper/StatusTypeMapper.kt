/*
 * Maps a button type string to ButtonType: the primary and secondary strings give their fixed
 * objects, and any other string is kept in CustomButtonType.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.model.visit.ButtonType

class StatusTypeMapper : Mapper<String, ButtonType> {

    override fun map(item: String): ButtonType {
        return when(item) {
            ButtonType.PrimaryButtonType.type -> ButtonType.PrimaryButtonType
            ButtonType.SecondaryButtonType.type -> ButtonType.SecondaryButtonType
            else -> ButtonType.CustomButtonType(type = item)
        }
    }
}
