/*
 * Resolves a nullable numeric code to a property type by matching each type's code; null or
 * unrecognised codes return null.
 */
package com.evdara.mapper.seekerpreferences

import com.evdara.Mapper
import com.evdara.preferences.PropertyType

class PropertyTypeMapper: Mapper<Int?, PropertyType?> {

    override fun map(item: Int?): PropertyType? {
        return when(item) {
            PropertyType.PropertyTypeWhole.code -> PropertyType.PropertyTypeWhole
            PropertyType.PropertyTypeRoom.code -> PropertyType.PropertyTypeRoom
            PropertyType.PropertyTypeShared.code -> PropertyType.PropertyTypeShared
            else -> null
        }
    }
}
