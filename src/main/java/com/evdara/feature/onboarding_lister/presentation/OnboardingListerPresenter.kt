package com.evdara.feature.onboarding_lister.presentation

import com.evdara.presentation.base.PresenterLifecycle

/**
 * The activity forwards the continue button here; lifecycle comes from PresenterLifecycle.
 */
interface OnboardingListerPresenter : PresenterLifecycle {
    fun onContinueClicked()
}
