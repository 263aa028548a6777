/*
 * Declares the injection entry points that fill in dependencies for the two Badi Plus activity
 * screens.
 */
package com.evdara.badiplus.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivity
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivity

interface BadiPlusComponent : ComponentBase {
    fun injectBadiPlus(activity: BadiPlusActivity)
    fun injectBadiPlusNew(activity: BadiPlusNewActivity)
}
