package com.evdara.data.remote.entity

/**
 * Monthly price in whole-number amounts; only the previous amount may be null.
 */
data class EnrichedMonthlyPriceRemote(
    val previous: Int?,
    val current: Int,
    val currency: String,
    val bills_included: Boolean
)
