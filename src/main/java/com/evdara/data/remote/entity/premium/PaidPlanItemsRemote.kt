/*
 * Groups paid-plan items under an optional title; the item list is never null.
 */
package com.evdara.data.remote.entity.premium

data class PaidPlanItemsRemote(
    val title: String?,
    val data: List<PaidPlanItemRemote>
)
