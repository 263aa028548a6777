/*
 * Resolves a string key to the BenefitFilter whose key equals it, checked in the order listed. Any
 * other key comes back wrapped in BenefitFilter.Unknown so the caller still has it.
 */
package com.evdara.presentation.mapper

import com.evdara.model.BenefitFilter

class KeyToOptionMapper {

    fun toOption(key: String): BenefitFilter {
        return when (key) {
            BenefitFilter.RentalContract.key -> BenefitFilter.RentalContract
            BenefitFilter.Maintenance.key -> BenefitFilter.Maintenance
            BenefitFilter.RegistrationAvailable.key -> BenefitFilter.RegistrationAvailable
            BenefitFilter.CleaningServices.key -> BenefitFilter.CleaningServices
            else -> BenefitFilter.Unknown(key)
        }
    }
}
