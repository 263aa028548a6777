package com.evdara.presentation.overview

import com.evdara.presentation.base.PresenterLifecycle

/**
 * Drives the lister score banner shown inside the overview screen.
 */
interface OverviewPresenter2 : PresenterLifecycle<OverviewView2> {
    fun onStart()
    fun navigateBack()
}
