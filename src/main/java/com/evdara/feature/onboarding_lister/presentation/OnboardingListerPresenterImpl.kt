/*
 * Handles the continue action by opening the listing flow with the view held by
 * ReadinessPresenter, then asking the screen navigator to finish the activity.
 */
package com.evdara.feature.onboarding_lister.presentation

import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.navigation.ScreenNavigator

internal class OnboardingListerPresenterImpl(
    private val navigator: ScreenNavigator,
    private val moduleNavigator: ModuleNavigator
) : ReadinessPresenter<ReadyView>(), OnboardingListerPresenter {
    override fun onContinueClicked() {
        moduleNavigator.openListingFlow(view)
        navigator.finishActivity()
    }
}
