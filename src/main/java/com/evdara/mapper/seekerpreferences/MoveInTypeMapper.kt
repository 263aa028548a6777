/*
 * Resolves a nullable numeric code to a move-in type by matching each type's code; null or
 * unrecognised codes return null.
 */
package com.evdara.mapper.seekerpreferences

import com.evdara.Mapper
import com.evdara.preferences.MoveInType

class MoveInTypeMapper: Mapper<Int?, MoveInType?> {

    override fun map(item: Int?): MoveInType? {
       return when (item) {
            MoveInType.MoveInTypeNegotiable.code -> MoveInType.MoveInTypeNegotiable
            MoveInType.MoveInTypeFlexible.code -> MoveInType.MoveInTypeFlexible
            MoveInType.MoveInTypeFixed.code -> MoveInType.MoveInTypeFixed
            else -> null
        }
    }
}
