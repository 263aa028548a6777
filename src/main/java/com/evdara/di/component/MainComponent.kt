/*
 * Feature component with a single inject function, which takes MainActivity.
 */
package com.evdara.di.component

import com.evdara.presentation.main.MainActivity

interface MainComponent: ComponentBase {

    fun injectMain(target: MainActivity)
}
