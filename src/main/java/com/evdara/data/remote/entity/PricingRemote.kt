/*
 * Holds price, currency, deposit, price type and the bills flag, and any of them may be null.
 */
package com.evdara.data.remote.entity

data class PricingRemote(
        val price: Int?,
        val currency: String?,
        val bills_included: Boolean?,
        val price_type: Int?,
        val deposit: Int?
)
