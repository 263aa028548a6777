/*
 * Feature component with a single inject function, which takes NetPromoterScoreActivity.
 */
package com.evdara.di.component

import com.evdara.presentation.netpromoterscore.NetPromoterScoreActivity

interface NetPromoterScoreComponent: ComponentBase {

    fun injectNetPromoterScore(target: NetPromoterScoreActivity)
}
