/*
 * Groups plan items under an optional title. PremiumPlan.Plan keeps a list of these groups.
 */
package com.evdara.data.model.purchase

import java.io.Serializable

data class PaidPlanItems(
    val title: String?,
    val items: List<PaidPlanItem>,
): Serializable
