/*
 * Holds the standalone boosting screen's state: the plan context and the loaded plan, which stays
 * null until loaded.
 */
package com.evdara.feature.boosting.presentation.standalone

import com.evdara.data.model.purchase.PremiumPlan
import com.evdara.presentation.premium.PremiumSource as PlanContext

class BoostingStandaloneModel {
    lateinit var planContext: PlanContext
    var boostingStandalone: PremiumPlan.Plan? = null
        set
}
