/*
 * Holds one paid-plan item; name and description may be null.
 */
package com.evdara.data.remote.entity.premium

data class PaidPlanItemRemote(
    val id: String,
    val name: String?,
    val title: String,
    val description: String?,
    val type: String
)
