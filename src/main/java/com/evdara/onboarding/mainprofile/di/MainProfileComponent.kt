/*
 * Dependency injection component that fills in the main profile activity's injected fields through
 * its inject method.
 */
package com.evdara.onboarding.mainprofile.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileActivity

interface MainProfileComponent : ComponentBase {

    fun inject(activity: MainProfileActivity)
}
