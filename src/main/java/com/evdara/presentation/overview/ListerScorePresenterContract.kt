/*
 * Presenter contract of the lister score banner: start and back navigation.
 */
package com.evdara.presentation.overview

import com.evdara.presentation.base.PresenterLifecycle

interface ListerScorePresenterContract : PresenterLifecycle<ListerScoreView> {
    fun onStart()
    fun navigateBack()
}
