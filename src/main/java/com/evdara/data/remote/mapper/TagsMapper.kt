/*
 * Returns a filter's tag names, or null when the filter or its set is null or empty.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.ListersFilter

class TagsMapper {
    fun toStrings(v: ListersFilter?): List<String>? {
        val filter= if (v?.set?.isEmpty() == true) null else v
        return filter?.set?.map { tag -> tag.name }
    }
}
