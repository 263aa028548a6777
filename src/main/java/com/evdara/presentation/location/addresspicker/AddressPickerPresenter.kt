/*
 * Declares the events an address picker screen reports to its presenter: lifecycle, map readiness,
 * permission results, camera moves, text edits, search submission and button taps. It also
 * inherits suggestion-list handling, which lets the suggestion adapter talk to the same presenter.
 */
package com.evdara.presentation.location.addresspicker

import com.evdara.model.CountryCode
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.factory.PermissionResult
import com.evdara.presentation.location.SuggestionListPresenter

interface AddressPickerPresenter : PresenterLifecycle<AddressPickerView>, SuggestionListPresenter {
    fun onMapAttached()

    fun onMapFragmentAttached()

    fun initialize(countryCode: CountryCode?, cityFilter: String?)

    fun onPermissionResult(permissionResult: PermissionResult)

    fun onCurrentLocationRequested()

    fun onCameraPositionChanged(latitude: Double, longitude: Double)

    fun onClearTextClicked()

    fun onLocateMeClicked()

    fun onSearchSubmitted(query: String)

    fun requestLocationPermission()

    fun onBackPressed()

    fun onAddressTextChanged(text: String)
}
