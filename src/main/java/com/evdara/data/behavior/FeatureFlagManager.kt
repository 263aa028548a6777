/*
 * Holds an ordered list of flag providers, chosen at construction, and resolves each flag against
 * that list.
 */
package com.evdara.data.behavior

import java.util.concurrent.CopyOnWriteArrayList

class FeatureFlagManager(
    useRuntimeProviders: Boolean,
    enableApiFeatures: Boolean,
    runtimeFeatureFlagProvider: SharedPreferencesFeatureToggles,
    storeFeatureFlagProvider: LocalFeatureToggles,
    apiFeatureFlagProvider: ApiFeatureFlagProvider,
    apiApplicationFeatureFlagProvider: ApplicationFeatureFlagProvider
) {

    private val providers = CopyOnWriteArrayList<FeatureToggles>()

    init {
        if (useRuntimeProviders) {
            providers.add(runtimeFeatureFlagProvider)

            // The API providers are added after the runtime provider only when its
            // DEBUG_API_FEATURES flag is on or enableApiFeatures is true.
            if (runtimeFeatureFlagProvider.isEnabled(TestSetting.DEBUG_API_FEATURES) ||
                enableApiFeatures) {
                providers.add(apiFeatureFlagProvider)
                providers.add(apiApplicationFeatureFlagProvider)
            }
        } else {
            providers.add(storeFeatureFlagProvider)
            providers.add(apiFeatureFlagProvider)
            providers.add(apiApplicationFeatureFlagProvider)
        }
    }

    fun isEnabled(feature: FeatureFlag): Boolean {
        // The first provider with the lowest version decides
        val versionedProviders = providers
            .filter { provider -> provider.isOverridable(feature) }
            .reduceOrNull { provider1, provider2 ->
                if (provider1.version > provider2.version) {
                    provider2
                } else {
                   provider1
                }
            }

        // If no provider is overridable for this feature, the flag's own default is returned.
        return versionedProviders?.isEnabled(feature)
            ?: feature.defaultValue
    }

    fun refreshRemoteProviders() {
        // Only providers that implement FeatureFlagsRefresher are refreshed. Each call starts an
        // asynchronous fetch and returns without waiting for it.
        for (refresher in providers.filterIsInstance<FeatureFlagsRefresher>()) {
            refresher.refresh()
        }
    }
}
