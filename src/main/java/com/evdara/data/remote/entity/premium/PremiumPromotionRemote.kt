/*
 * Holds a promotion's price and label as strings, either of which may be null.
 */
package com.evdara.data.remote.entity.premium

data class PremiumPromotionRemote(
    val price: String?,
    val label: String?
)
