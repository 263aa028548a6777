/*
 * Reads the sort choice from a map of keys to value lists, as query parameters arrive, and turns
 * it into a SortOption.
 */
package com.evdara.presentation.mapper

import com.evdara.Mapper
import com.evdara.model.SortOption

class SortOptionMapper : Mapper<Map<String, List<String>>, SortOption> {

    companion object {

        const val KEY_SORT: String = "sort"

        const val VALUE_SORT_RECENT: String = "1"

        const val VALUE_SORT_PRICE_HIGHEST: String = "2"

        const val VALUE_SORT_PRICE_LOWEST: String = "3"

        const val VALUE_SORT_RELEVANCE: String = "4"
    }

    /**
     * Only the first value under "sort" counts, so {"sort": ["3", "1"]} gives cheapest(). A
     * missing key, a null list or an unrecognised value gives SortOption.none().
     */
    override fun transform(item: Map<String, List<String>>): SortOption {
        return when {
            item.containsKey(KEY_SORT) -> when (item[KEY_SORT]?.get(0).orEmpty()) {
                VALUE_SORT_RECENT -> SortOption.recent()
                VALUE_SORT_PRICE_HIGHEST -> SortOption.moreExpensive()
                VALUE_SORT_PRICE_LOWEST -> SortOption.cheapest()
                VALUE_SORT_RELEVANCE -> SortOption.relevance2()
                else -> SortOption.none()
            }
            else -> SortOption.none()
        }
    }
}
