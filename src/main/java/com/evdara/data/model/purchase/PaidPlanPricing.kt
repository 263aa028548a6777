/*
 * Holds a plan's price figures and promotion as nullable strings rather than numbers.
 */
package com.evdara.data.model.purchase

import java.io.Serializable

data class PaidPlanPricing(
    val purchaseValue: String?,
    val preDiscountValue: String?,
    val vat: String?,
    val promotion: String?,
): Serializable
