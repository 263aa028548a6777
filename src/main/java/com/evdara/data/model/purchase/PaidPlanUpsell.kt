package com.evdara.data.model.purchase

import java.io.Serializable

/**
 * The upsell block of a paid plan: the category of the plan it leads to.
 */
data class PaidPlanUpsell(
    val premiumPlanCategory: PremiumPlanCategory,
) : Serializable
