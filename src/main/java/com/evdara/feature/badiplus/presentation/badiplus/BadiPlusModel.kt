/*
 * Mutable state: an entry context that defaults to Unknown, and a nullable plan.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import com.evdara.data.model.purchase.Plan
import com.evdara.presentation.premium.PremiumSource

class BadiPlusModel {

    var planContext: PremiumSource = PremiumSource.Unknown
    var plan: Plan? = null
}
