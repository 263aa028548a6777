/*
 * Declares what a presenter may ask of an address picker screen: moving the camera, setting text
 * and example hints, toggling the clear button and map, refreshing suggestions, and showing
 * permission or settings prompts.
 */
package com.evdara.presentation.location.addresspicker

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

interface AddressPickerView : ReadyView, PresenterAware {

    fun moveCameraTo(latitude: Double, longitude: Double)

    fun setAddressExample(addressExample: String)

    fun setAutocompleteText(address: String)

    fun showClearTextButton()

    fun hideClearTextButton()

    fun disableMyLocationButton()

    fun focusAddressInput()

    fun refreshAddressList()

    fun showSettingsRationale()

    fun showLocationPermissionRationale()

    fun showMapHideLocationButton()

    fun hideMapShowLocationButton()

    fun showLocationSettingsDialog()
}
