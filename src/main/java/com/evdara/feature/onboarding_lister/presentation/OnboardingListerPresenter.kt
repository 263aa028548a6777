/*
 * Presenter contract for the lister screen: lifecycle handling for a ReadyView plus the continue
 * action.
 */
package com.evdara.feature.onboarding_lister.presentation

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.base.ReadyView

interface OnboardingListerPresenter : PresenterLifecycle<ReadyView> {
    fun onContinueClicked()
}
