/*
 * Contract for the city picker's presenter: attach and detach of a CityPickerView, suggestion-list
 * handling, and one handler per user event the activity forwards.
 */
package com.evdara.presentation.location

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.factory.PermissionResult

interface CityPickerPresenter : PresenterLifecycle<CityPickerView>, SuggestionListPresenter {

    fun onCurrentLocationClicked()

    fun requestLocationPermission()

    fun onBackClicked()

    fun onCloseClicked()

    fun onSearchTextChanged(text: String)

    fun onPermissionResult(permissionResult: PermissionResult)

    fun onEditorSearch(text: String)

}
