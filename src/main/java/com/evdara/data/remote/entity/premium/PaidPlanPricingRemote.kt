/*
 * Keeps all four pricing values as nullable strings, so none is parsed as a number here.
 */
package com.evdara.data.remote.entity.premium

data class PaidPlanPricingRemote(
    val purchase_value: String?,
    val pre_discount_value: String?,
    val vat: String?,
    val promotion: String?
)
