/*
 * Builds an optional upsell model whose only content is the plan category resolved by the category
 * mapper.
 */
package com.evdara.data.mapper.contract

import com.evdara.Mapper
import com.evdara.data.model.purchase.PaidPlanUpsell
import com.evdara.data.remote.entity.premium.UpsellDataRemote

class PaidPlanUpsellMapper(private val premiumPlanCategoryMapper: PremiumPlanCategoryMapper) : Mapper<UpsellDataRemote?, PaidPlanUpsell?> {

    override fun transform(remote: UpsellDataRemote?): PaidPlanUpsell? {
        // A null upsell block yields null, while a present block with a missing or unknown
        // plan_category still yields an upsell carrying Uncategorized.
        return remote?.let {
            PaidPlanUpsell(premiumPlanCategoryMapper.transform(it.plan_category))
        }
    }

}
