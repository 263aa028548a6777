/*
 * Converts a remote plans response into a list of PremiumPlan.Plan entries. Each plan is assembled
 * from its identifiers and its display_data block, with help from the injected pricing,
 * item-group, additional-info, category and upsell mappers.
 */
package com.evdara.data.mapper.contract

import com.evdara.data.model.purchase.PremiumPlan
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
     * Most values come from display_data. additionalInfo, upsell and promotionLabel may be null,
     * while premiumPlanCategory always resolves to a value, Uncategorized at worst.
     */
    private fun toPlan(item: PlansRemoteItem): PremiumPlan.Plan = PremiumPlan.Plan(
        id = item.id,
        productId = item.product_id,
        productReference = item.product_reference,
        title = item.display_data.title,
        pricing = paidPlanPricingMapper.transform(item.display_data.price_data),
        price = item.display_data.price,
        promotionPrice = getPromotionPrice(item),
        promotionLabel = item.display_data.promotion?.label,
        paidPlanItems = paidPlanItemsMapper.mapList(item.display_data.groups),
        additionalInfo = paidPlanAdditionalInfoMapper.transform(item.display_data.additional_info),
        premiumPlanCategory = premiumPlanCategoryMapper.transform(item.category),
        upsell = paidPlanUpsellMapper.transform(item.upsell_data)
    )

    private fun getPromotionPrice(item: PlansRemoteItem): String? {
        // Prefers the price inside the promotion object. When the promotion or its price is null,
        // it falls back to the flat promotion_price field, and it returns null if both are absent.
        return item.display_data.let { it.promotion?.price ?: it.promotion_price }
    }

    fun toPlans(item: PlansRemoteResponse): List<PremiumPlan> {
        // A null plans list gives an empty result instead of null.
        return item.data.plans?.map { toPlan(it) } ?: emptyList()
    }

}
