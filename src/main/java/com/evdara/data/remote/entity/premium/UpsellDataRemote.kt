/*
 * Carries only the plan_category string for an upsell, and it is never null.
 */
package com.evdara.data.remote.entity.premium

data class UpsellDataRemote(
    val plan_category: String
)
