/*
 * Serializable holder for an optional extra note on a plan, where every field may be null.
 */
package com.evdara.data.model.purchase

import java.io.Serializable

data class PaidPlanAdditionalInfo(
    val id: String?,
    val title: String?,
    val description: String?,
): Serializable
