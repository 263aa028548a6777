/*
 * Converts Benefits back to their string keys, and null Benefits to null.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.Benefits

class SetToStringListMapper {
    fun toStringList(benefits: Benefits?): List<String>? {
        return benefits?.set?.toList()?.map { it.key }
    }
}
