package com.evdara.feature.recommendations.presentation;

import com.evdara.data.behavior.FeatureFlagManager;

import h.a.a;

/**
 * Builds a TenantInfoDialogFragment, whatever the class name says. Each get() creates a new
 * fragment from whatever featureFlagManagerProvider.get() returns.
 */
public final class RecommendationsViewModelFactory implements a {
    private final a<FeatureFlagManager> featureFlagManagerProvider;

    public RecommendationsViewModelFactory(a<FeatureFlagManager> featureFlagManagerProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    public static RecommendationsViewModelFactory create(
            a<FeatureFlagManager> featureFlagManagerProvider) {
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
