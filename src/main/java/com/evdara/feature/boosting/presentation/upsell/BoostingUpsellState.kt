/*
 * Holds the mutable state the upsell presenter shares across its callbacks; reading a lateinit
 * plan before it is assigned throws.
 */
package com.evdara.feature.boosting.presentation.upsell

import com.evdara.data.model.purchase.Plan
import com.evdara.presentation.premium.PremiumSource

class BoostingUpsellState {
    lateinit var planContext: PremiumSource
    lateinit var badiPlus: Plan
    var previousPlan: Plan? = null
    lateinit var premiumPlanPurchased: Plan
}
