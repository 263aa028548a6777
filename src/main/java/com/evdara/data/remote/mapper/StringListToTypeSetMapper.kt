/*
 * Turns a list of filter names into a ListersFilter built from the ListedByFilter values whose
 * name matches exactly.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.ListedByFilter
import com.evdara.model.ListersFilter

class StringListToTypeSetMapper {

    private fun parseType(type: String): ListedByFilter? {
        return when (type) {
            ListedByFilter.ListedByRooms.name -> ListedByFilter.ListedByRooms
            ListedByFilter.ListedByCommunity.name -> ListedByFilter.ListedByCommunity
            else -> null
        }
    }

    fun toSet(list: List<String>?): ListersFilter {
        // A null list gives the default ListersFilter() rather than null.
        return list?.run {
            val set: MutableSet<ListedByFilter> = HashSet()
            forEach {
                val filter = parseType(it)
                // Unrecognised names are skipped, so ["ListedByRooms", "x"] yields a set with one
                // filter.
                if (filter != null) set.add(filter)
            }
            ListersFilter(set)
        } ?: ListersFilter()
    }

}
