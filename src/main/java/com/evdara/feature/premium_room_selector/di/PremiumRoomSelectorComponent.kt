/*
 * Dependency injection component that fills in the premium room selector activity's injected
 * fields through its single inject method.
 */
package com.evdara.feature.premium_room_selector.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorActivity

interface PremiumRoomSelectorComponent : ComponentBase {

    fun inject(activity: PremiumRoomSelectorActivity)
}
