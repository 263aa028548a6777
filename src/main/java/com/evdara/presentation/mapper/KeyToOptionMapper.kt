package com.evdara.presentation.mapper

import com.evdara.model.BenefitFilter

class KeyToOptionMapper {

    /**
     * Any key not matching a built-in filter becomes Custom(key), so this mapping never fails.
     */
    fun toOption(key: String): BenefitFilter {
        return when (key) {
            BenefitFilter.Featured.key -> BenefitFilter.Featured
            BenefitFilter.Verified.key -> BenefitFilter.Verified
            BenefitFilter.Pets.key -> BenefitFilter.Pets
            BenefitFilter.Smoking.key -> BenefitFilter.Smoking
            else -> BenefitFilter.Custom(key)
        }
    }
}
