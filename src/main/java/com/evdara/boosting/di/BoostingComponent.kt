/*
 * Declares the injection entry points for the standalone and upsell boosting activity screens, so
 * each one receives its dependencies.
 */
package com.evdara.boosting.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivity
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivity

interface BoostingComponent : ComponentBase {
    fun injectStandalone(activity: BoostingStandaloneActivity)
    fun injectUpsell(activity: BoostingUpsellActivity)
}
