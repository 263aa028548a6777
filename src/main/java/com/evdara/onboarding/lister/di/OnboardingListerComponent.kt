/*
 * Dependency injection component that fills in the lister onboarding activity's injected fields
 * through its inject method.
 */
package com.evdara.onboarding.lister.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.onboarding_lister.presentation.OnboardingListerActivity

interface OnboardingListerComponent : ComponentBase {

    fun inject(activity: OnboardingListerActivity)
}
