package com.evdara.feature.recommendations.presentation;

import com.evdara.data.behavior.FeatureFlagManager;

import javax.inject.Provider;

/**
 * Builds a TenantInfoDialogFragment, whatever the class name says. Each get() creates a new
 * fragment from whatever featureFlagManagerProvider.get() returns.
 */
public final class RecommendationsViewModelFactory implements Provider {
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public RecommendationsViewModelFactory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    public static RecommendationsViewModelFactory create(
            Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new RecommendationsViewModelFactory(featureFlagManagerProvider);
    }

    public static TenantInfoDialogFragment newInstance(FeatureFlagManager featureFlagManager) {
        return new TenantInfoDialogFragment(featureFlagManager);
    }

    @Override
    public TenantInfoDialogFragment get() {
        return newInstance(featureFlagManagerProvider.get());
    }
}
