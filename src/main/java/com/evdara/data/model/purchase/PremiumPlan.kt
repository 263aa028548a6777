/*
 * Models a purchasable premium plan as a sealed hierarchy, with Plan as its only subtype. A Plan
 * combines pricing, grouped items, optional extra info and an upsell, and it names one
 * PremiumPlanCategory.
 */
package com.evdara.data.model.purchase

import java.io.Serializable

sealed class PremiumPlan : Serializable {
    data class Plan(
        val id: Int,
        val productId: Int,
        val productReference: String,
        val title: String?,
        val pricing: PaidPlanPricing,
        val price: String,
        val promotionPrice: String?,
        val promotionLabel: String?,
        val paidPlanItems: List<PaidPlanItems>,
        val additionalInfo: PaidPlanAdditionalInfo?,
        val premiumPlanCategory: PremiumPlanCategory,
        val upsell: PaidPlanUpsell?,
    ) : PremiumPlan() {

        /**
         * The list is recomputed on each access by flattening all groups in order and keeping only
         * capability items. For example, the groups [[a capability, b other], [c capability]] give
         * [a, c].
         */
        val capabilityItems: List<PaidPlanItem>
            get() = paidPlanItems.flatMap { planItems -> planItems.items.filter { it.isCapability } }
    }
}
