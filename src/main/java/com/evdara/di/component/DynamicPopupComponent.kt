/*
 * Feature component with a single inject function, which takes DynamicPopupModel1Activity.
 */
package com.evdara.di.component

import com.evdara.presentation.validation.DynamicPopupModel1Activity

interface DynamicPopupComponent: ComponentBase {

    fun injectDynamicPopup(target: DynamicPopupModel1Activity)
}
