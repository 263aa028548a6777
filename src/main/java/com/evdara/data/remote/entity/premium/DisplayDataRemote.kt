/*
 * Paid plan display payload: required pricing data, price text and item groups, plus nullable
 * title, promotion and additional info.
 */
package com.evdara.data.remote.entity.premium

data class DisplayDataRemote(
    val title: String?,
    val price_data: PaidPlanPricingRemote,
    val price: String,
    val promotion_price: String?,
    val promotion: PremiumPromotionRemote?,
    val groups: List<PaidPlanItemsRemote>,
    val additional_info: PaidPlanAdditionalInfoRemote?
)
