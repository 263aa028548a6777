package com.evdara.geocoding.factory

import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.repository.local.PremiumLocalDataSource
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.internal.toImmutableList

/**
 * Keeps premium capability types in AppPreferences.
 */
class PreferencesCapabilitiesRepository(private val preferencesHelper: AppPreferences) : PremiumLocalDataSource {

    /**
     * The list is stored in preferences before Completable.complete() is returned.
     */
    private fun persistCapabilities(capabilityTypeList: List<CapabilityType>): Completable {
        preferencesHelper.premiumCapabilities = capabilityTypeList
        return Completable.complete()
    }

    /**
     * The write happens inside the lambda given to Completable.fromAction, not directly during this call.
     */
    override fun savePremiumCapabilities(capabilityTypeList: List<CapabilityType>): Completable {
        return Completable.fromAction { persistCapabilities(capabilityTypeList) }
    }

    override fun getPremiumCapabilities(): Single<List<CapabilityType>> {
        return Single.just(preferencesHelper.premiumCapabilities.toImmutableList())
    }
}
