/*
 * Writes the presenter straight into the OnboardingListerActivity field, which must therefore stay
 * visible to this package.
 */
package com.evdara.feature.onboarding_lister.presentation;

public final class OnboardingListerInjector {

    public static void setPresenter(OnboardingListerActivity instance, OnboardingListerPresenter presenter) {
        instance.presenter = presenter;
    }
}
