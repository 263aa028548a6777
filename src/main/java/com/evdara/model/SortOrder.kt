/*
 * Closed set of singleton sort orders with fixed string values, built from a SortOption by the
 * Factory companion.
 */
package com.evdara.model

sealed class SortOrder(val value: String) : FeedSourceMarker {

    object None : SortOrder("none")
    object Relevance : SortOrder("relevance")
    object Recent : SortOrder("recent")
    object Cheapest : SortOrder("cheapest")
    object MoreExpensive : SortOrder("more_expensive")
    object Closest : SortOrder("closest")

    companion object Factory {

        /**
         * Flags are checked in this order and the first true one wins, so an option reporting both
         * isCheapest and isClosest yields Cheapest; if no flag is true the result is None.
         */
        fun fromSortByOption(sortByOption: SortOption): SortOrder = when {
            sortByOption.isRelevance -> Relevance
            sortByOption.isCheapest -> Cheapest
            sortByOption.isClosest -> Closest
            sortByOption.isMoreExpensive -> MoreExpensive
            sortByOption.isRecent -> Recent
            else -> None
        }

    }
}
