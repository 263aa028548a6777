/*
 * Actions a presenter drives on the picker screen: permission snackbars, clear-button and keyboard
 * visibility, list refresh, and returning a place, which sets the result before finishWithResult
 * closes.
 */
package com.evdara.presentation.location

import com.evdara.model.CityPlace
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

interface CityPickerView : ReadyView, PresenterAware {

    fun showLocationRationale()

    fun showSettingsRationale()

    fun hideClearButton()

    fun clearSearchText()

    fun showClearButton()

    fun hideKeyboard()

    fun finishWithResult()

    fun returnSelectedPlace(placeId: String?, cityPlace: CityPlace)

    fun refreshList()

}
