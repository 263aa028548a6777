package com.evdara.geocoding.factory

import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.repository.local.PremiumLocalDataSource
import f.a.b
import f.a.o

/**
 * Keeps premium capability types in AppPreferences.
 */
class PreferencesCapabilitiesRepository(private val preferencesHelper: AppPreferences) : PremiumLocalDataSource {

    /**
     * The list is stored in preferences before b.d() is returned.
     */
    private fun persistCapabilities(capabilityTypeList: List<CapabilityType>): b {
        preferencesHelper.capabilities = capabilityTypeList
        return b.d()
    }

    /**
     * The write happens inside the lambda given to b.k, not directly during this call.
     */
    override fun savePremiumCapabilities(capabilityTypeList: List<CapabilityType>): b {
        return b.k { persistCapabilities(capabilityTypeList) }
    }

    override fun getPremiumCapabilities(): o<List<CapabilityType>> {
        return o.l(i.k0.b.Q(preferencesHelper.capabilities))
    }
}
