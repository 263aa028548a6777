/*
 * Feature component declaring inject functions for AddressPickerActivity and CityPickerActivity,
 * and typed as a ComponentBase.
 */
package com.evdara.di.component

import com.evdara.presentation.location.CityPickerActivity
import com.evdara.presentation.location.addresspicker.AddressPickerActivity

interface LocationComponent: ComponentBase {

    fun injectAddressPicker(target: AddressPickerActivity)

    fun injectCityPicker(target: CityPickerActivity)
}
