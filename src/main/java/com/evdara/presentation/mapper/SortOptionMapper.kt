package com.evdara.presentation.mapper

import com.evdara.Mapper
import com.evdara.model.SortOrder2

class SortOptionMapper : Mapper<Map<String, List<String>>, SortOrder2> {

    companion object {

        /**
         * Only the first value stored under this key is read. It must match one of the codes
         * below.
         */
        const val KEY_SORT: String = "sort"

        const val VALUE_SORT_RECENT: String = "1"

        const val VALUE_SORT_PRICE_HIGHEST: String = "2"

        const val VALUE_SORT_PRICE_LOWEST: String = "3"

        const val VALUE_SORT_RELEVANCE: String = "4"
    }

    override fun transform(item: Map<String, List<String>>): SortOrder2 {
        return when {
            // The list under the key must not be empty, or get(0) throws. An unknown code gives
            // none(), the same as a missing key.
            item.containsKey(KEY_SORT) -> when (item[KEY_SORT]?.get(0).orEmpty()) {
                VALUE_SORT_RECENT -> SortOrder2.recent()
                VALUE_SORT_PRICE_HIGHEST -> SortOrder2.moreExpensive()
                VALUE_SORT_PRICE_LOWEST -> SortOrder2.cheapest()
                VALUE_SORT_RELEVANCE -> SortOrder2.relevance2()
                else -> SortOrder2.none()
            }
            else -> SortOrder2.none()
        }
    }
}
