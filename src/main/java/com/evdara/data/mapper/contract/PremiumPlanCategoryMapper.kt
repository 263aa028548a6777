/*
 * Resolves a raw category string to a PremiumPlanCategory by comparing it with the key of each
 * known category.
 */
package com.evdara.data.mapper.contract

import com.evdara.Mapper
import com.evdara.data.model.purchase.PremiumPlanCategory

class PremiumPlanCategoryMapper : Mapper<String?, PremiumPlanCategory> {

    override fun transform(remoteCategory: String?): PremiumPlanCategory {
        // The comparison is exact string equality against the keys. A null input and any string
        // that matches no key, including one that differs only in case, both end up as
        // Uncategorized, so this method never returns null.
        return remoteCategory?.let { category ->
                    when (category) {
                        PremiumPlanCategory.BadiMatching.key ->
                            PremiumPlanCategory.BadiMatching
                        PremiumPlanCategory.UpsellBadiPlus.key ->
                            PremiumPlanCategory.UpsellBadiPlus
                        PremiumPlanCategory.StandaloneBoosting.key ->
                            PremiumPlanCategory.StandaloneBoosting
                        else -> PremiumPlanCategory.Uncategorized
                    }
                } ?: PremiumPlanCategory.Uncategorized
    }

}
