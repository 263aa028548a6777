/*
 * A single entry within a paid plan, with a required id, title and type string.
 */
package com.evdara.data.model.purchase

import java.io.Serializable

data class PaidPlanItem(
    val id: String,
    val name: String?,
    val title: String,
    val description: String?,
    val type: String,
) : Serializable {

    /**
     * This is true only when type is exactly "capability", and PremiumPlan.Plan.capabilityItems
     * filters on it.
     */
    val isCapability
        get() = type == "capability"

    companion object
}
