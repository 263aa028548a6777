/*
 * Wraps a single Pricing as a one-element list of PricingRemote, copying its limit, name, enabled
 * and count, with the constant 3 passed as the fourth argument.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.PricingRemote
import com.evdara.model.Pricing

class PricingRemoteMapper {
    fun toRemote(pricing: Pricing): List<PricingRemote> {
        val listOf = listOf(PricingRemote(
                pricing.limit,
                pricing.name,
                pricing.enabled,
                3,
                pricing.count

        ))
        return listOf
    }
}
