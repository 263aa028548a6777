/*
 * Supplies TenantInfoDialogFragment instances for dependency injection. Each fragment receives a
 * FeatureFlagManager that is taken from a Provider at the moment the fragment is built.
 */
package com.evdara.feature.recommendations.presentation;

import com.evdara.data.behavior.FeatureFlagManager;

import javax.inject.Provider;

/**
 * Builds a TenantInfoDialogFragment. Each get() creates a new
 * fragment from whatever featureFlagManagerProvider.get() returns.
 */
public final class TenantInfoDialogFragmentFactory implements Provider {
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    /**
     * Stores the provider only. No FeatureFlagManager is fetched until get() runs.
     */
    public TenantInfoDialogFragmentFactory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    public static TenantInfoDialogFragmentFactory create(
            Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new TenantInfoDialogFragmentFactory(featureFlagManagerProvider);
    }

    /**
     * get() builds through this static method, and a caller that already holds a
     * FeatureFlagManager can use it to build the fragment without any Provider.
     */
    public static TenantInfoDialogFragment newInstance(FeatureFlagManager featureFlagManager) {
        return new TenantInfoDialogFragment(featureFlagManager);
    }

    @Override
    public TenantInfoDialogFragment get() {
        return newInstance(featureFlagManagerProvider.get());
    }
}
