/*
 * Extra paid plan information whose id, title and description may each be null.
 */
package com.evdara.data.remote.entity.premium

data class PaidPlanAdditionalInfoRemote(
    val id: String?,
    val title: String?,
    val description: String?
)
