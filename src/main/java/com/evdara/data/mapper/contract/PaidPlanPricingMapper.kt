/*
 * Copies a remote pricing block into PaidPlanPricing, passing purchase_value, pre_discount_value,
 * vat and promotion through unchanged, with no price calculation.
 */
package com.evdara.data.mapper.contract

import com.evdara.Mapper
import com.evdara.data.model.purchase.PaidPlanPricing
import com.evdara.data.remote.entity.premium.PaidPlanPricingRemote

class PaidPlanPricingMapper : Mapper<PaidPlanPricingRemote, PaidPlanPricing> {

    override fun transform(item: PaidPlanPricingRemote): PaidPlanPricing {
        return PaidPlanPricing(item.purchase_value, item.pre_discount_value, item.vat, item.promotion)
    }

}
