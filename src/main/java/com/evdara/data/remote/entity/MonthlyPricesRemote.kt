/*
 * Holds a required current Int price and a previous price that may be null.
 */
package com.evdara.data.remote.entity

data class MonthlyPricesRemote(
        val previous: Int?,
        val current: Int
)
