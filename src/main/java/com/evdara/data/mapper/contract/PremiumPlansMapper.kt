package com.evdara.data.mapper.contract

import com.evdara.data.model.purchase.Plan
import com.evdara.data.remote.entity.premium.PlansRemoteItem
import com.evdara.data.remote.entity.premium.PlansRemoteResponse

class PremiumPlansMapper(
    private val paidPlanItemsMapper: PaidPlanItemsMapper,
    private val paidPlanAdditionalInfoMapper: PaidPlanAdditionalInfoMapper,
    private val paidPlanPricingMapper: PaidPlanPricingMapper,
    private val premiumPlanCategoryMapper: PremiumPlanCategoryMapper,
    private val paidPlanUpsellMapper: PaidPlanUpsellMapper
) {

    /**
     * Flattens display_data into the plan; promotion-related fields are null when no promotion is
     * present.
     */
    private fun toPlan(item: PlansRemoteItem): Plan.PlanDetails = Plan.PlanDetails(
        id = item.id,
        productId = item.product_id,
        productReference = item.product_reference,
        name = item.display_data.title,
        pricing = paidPlanPricingMapper.transform(item.display_data.price_data),
        priceDisplay = item.display_data.price,
        promotionPriceDisplay = getPromotionPrice(item),
        promotionLabel = item.display_data.promotion?.label,
        items = paidPlanItemsMapper.mapList(item.display_data.groups),
        additionalInfo = paidPlanAdditionalInfoMapper.transform(item.display_data.additional_info),
        category = premiumPlanCategoryMapper.transform(item.category),
        upsell = paidPlanUpsellMapper.transform(item.upsell_data)
    )

    /**
     * Prefers the price inside promotion, falling back to promotion_price when promotion or its
     * price is null.
     */
    private fun getPromotionPrice(item: PlansRemoteItem): String? {
        return item.display_data.let { it.promotion?.price ?: it.promotion_price }
    }

    /**
     * A null plans list gives an empty result instead of null.
     */
    fun toPlans(item: PlansRemoteResponse): List<Plan> {
        return item.data.plans?.map { toPlan(it) } ?: emptyList()
    }

}
