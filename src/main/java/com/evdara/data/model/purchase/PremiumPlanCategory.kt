/*
 * Defines a closed set of plan categories, each a singleton object with a fixed string key.
 * PremiumPlan.Plan holds exactly one of them in premiumPlanCategory. Uncategorized has a key
 * distinct from every named category.
 */
package com.evdara.data.model.purchase

import java.io.Serializable

sealed class PremiumPlanCategory(val key: String) : Serializable {
    object StandaloneBoosting : PremiumPlanCategory(key = "standalone_boosting")
    object BadiMatching : PremiumPlanCategory(key = "badi_matching")
    object UpsellBadiPlus : PremiumPlanCategory(key = "upsell_badi_plus")
    object Uncategorized : PremiumPlanCategory(key = "")
}
