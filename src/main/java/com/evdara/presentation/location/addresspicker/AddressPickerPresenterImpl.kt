/*
 * Runs an address picker that combines autocomplete search with a map. Typed text is debounced
 * into address-type predictions, optionally prefixed by a city filter and passed the country code.
 * Choosing a prediction or the device location resolves an AddressPlace and moves the map camera
 * to it. Later camera moves are reverse geocoded into the search field, depending on the
 * isUserMovingTheMap flag and on whether the current address has a street number. The search
 * state, session token and chosen address all live in the presenter model, and back navigation
 * returns the address only when its coordinates pass validation.
 */
package com.evdara.presentation.location.addresspicker

import com.evdara.common.utils.Debouncer
import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.SessionTokenProvider
import com.evdara.error.ErrorHandler
import com.evdara.error.ErrorMessageMapper
import com.evdara.model.AddressPlace
import com.evdara.model.Coordinates
import com.evdara.model.CountryCode
import com.evdara.data.usecase.GetAutocompletePredictions
import com.evdara.data.usecase.GetPlaceDetails
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.draft.PlacePresenter
import com.evdara.data.repository.remote.LocationUpdatesManager
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.factory.Permission
import com.evdara.presentation.factory.PermissionRequester
import com.evdara.presentation.factory.PermissionResult
import com.evdara.presentation.factory.Permissions
import com.evdara.presentation.location.SuggestionView
import com.evdara.presentation.mapper.PlaceToAddressMapper
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.extensions.listSize
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import es.inmovens.badi.R

class AddressPickerPresenterImpl(
    private val presenterModel: AddressPickerPresenterModel,
    private val getPlaceSuggestionsUseCase: GetAutocompletePredictions,
    private val getAddressUseCase: GetPlaceDetails,
    private val resolveLocationUseCase: PlacePresenter,
    private val placeSuggestionMapper: PlaceToAddressMapper,
    private val navigator: ScreenNavigator,
    permissionProvider: Permissions,
    private val permissionRequester: PermissionRequester,
    private val resourceProvider: ResourceHelper,
    private val currentLocationProvider: LocationUpdatesManager,
    private val errorMvpProvider: ErrorMessageMapper,
    private val errorMessageFactory: ErrorHandler,
    private val autocompleteSessionTokenProvider: SessionTokenProvider,
    private val autocompleteProcessor: Debouncer
) : ReadinessPresenter<AddressPickerView>(), AddressPickerPresenter {

    /**
     * Fine location permission, resolved once and reused for the grant check, the request and the
     * rationale check.
     */
    private val permissionStatus: Permission = permissionProvider.fineLocation()

    override fun onCameraPositionChanged(latitude: Double, longitude: Double) {
        // A reverse geocode runs only while the user is moving the map or when the current address
        // is missing or has no street number. Its result goes to ReverseGeocodeCallback.
        if (needsAddressResolution()) {
            val coordinates = Coordinates.of(latitude, longitude)
            val suggestion = placeSuggestionMapper.fromCoordinates(coordinates)
            getAddressUseCase.execute(suggestion, ReverseGeocodeCallback())
        }
    }

    override fun requestLocationPermission() {
        permissionRequester.request(permissionStatus)
    }

    override fun onSearchSubmitted(inputText: String) {
        // A position is forwarded only when text is present and predictions exist; the bounds
        // check in onSuggestionClicked then decides whether a details request runs.
        if (inputText.isNotEmpty() && presenterModel.placeSuggestions.isNotEmpty()) {
            onSuggestionClicked(presenterModel.placeSuggestions.listSize)
        }
    }

    override fun onLocateMeClicked() {
        navigator.finishCancelled()
    }

    override fun onClearTextClicked() {
        viewIfReady?.focusAddressInput()
        presenterModel.placeSuggestions = emptyList()
        viewIfReady?.refreshAddressList()
        viewIfReady?.hideMapShowLocationButton()
    }

    /**
     * Disposing after detach keeps the three use cases from calling back into a presenter without
     * a view.
     */
    override fun detachView() {
        super.detachView()
        getPlaceSuggestionsUseCase.dispose()
        getAddressUseCase.dispose()
        resolveLocationUseCase.dispose()
    }

    override fun onBackPressed() {
        // With no chosen address, the back press does nothing. With one, the address is returned
        // under the ADDRESS_PLACE extra only if its coordinates are valid; otherwise an invalid
        // coordinates message is shown.
        presenterModel.addressPlace?.let {
            if (isValidCoordinates(it)) {
                navigator.finishOk(NavigatorExtra("ADDRESS_PLACE", it))
            } else {
                viewIfReady?.attachPresenter(errorMvpProvider.invalidCoordinatesMessage())
            }
        }
    }

    override fun onPermissionResult(permissionResult: PermissionResult) {
        if (permissionResult.isAllGranted()) {
            requestCurrentLocation()
        } else if (permissionRequester.shouldShowRationale(permissionStatus)) {
            viewIfReady?.showLocationPermissionRationale()
        } else {
            viewIfReady?.showSettingsRationale()
        }
    }

    override fun onAddressTextChanged(address: String) {
        // The pending debounced search is cancelled on every change, so a query for older text
        // does not run after the field has been cleared.
        autocompleteProcessor.cancel()
        if (address.isEmpty()) {
            viewIfReady?.hideClearTextButton()
            presenterModel.placeSuggestions = emptyList()
            viewIfReady?.refreshAddressList()
        } else {
            viewIfReady?.showClearTextButton()
            autocompleteProcessor.debounce(address) { searchAddress(address) }
        }
    }

    override fun onMapAttached() {
        // If the permission is already granted, the view is told to disable its my-location
        // button.
        if (permissionRequester.isGranted(permissionStatus)) {
            viewIfReady?.disableMyLocationButton()
        }
    }

    override fun onMapFragmentAttached() {
        // To request address when the map moves by user
        presenterModel.isUserMovingTheMap = true
    }

    override fun initialize(countryCode: CountryCode?, cityFilter: String?) {
        presenterModel.countryCode = countryCode
        presenterModel.cityFilter = cityFilter
        // The token is created here, so this screen's searches and its details request share it
        // until a new one is made.
        createSessionToken()

        countryCode?.let { showAddressExample(countryCode) }
    }

    override fun onCurrentLocationRequested() {
        if (permissionRequester.isGranted(permissionStatus)) {
            requestCurrentLocation()
        } else {
            requestLocationPermission()
        }
    }

    override fun onSuggestionClicked(position: Int) {
        // Clearing the flag before the details request means that, when AddressSelectedCallback
        // runs, needsAddressResolution depends only on the new address. A camera move reported
        // afterwards is then not reverse geocoded if that address has a street number.
        presenterModel.isUserMovingTheMap = false
        val suggestions = presenterModel.placeSuggestions
        if (suggestions.size > position) {
            getAddressUseCase.execute(
                presenterModel.autocompleteSessionToken ?: createSessionToken(),
                suggestions[position].placeId,
                AddressSelectedCallback()
            )
        }
    }

    override fun getSuggestionCount(): Int {
        return presenterModel.placeSuggestions.size
    }

    override fun bindSuggestion(holder: SuggestionView, position: Int) {
        val suggestions = presenterModel.placeSuggestions
        if (suggestions.size > position) {
            val suggestion = suggestions[position]
            holder.setPrimaryText(suggestion)
            holder.setSecondaryText(suggestion)
            holder.hideIcon()
        }
    }

    private fun isValidCoordinates(addressPlace: AddressPlace): Boolean {
        // Rejects unknown coordinates and any with a latitude or longitude of exactly 0.0; for
        // example, 41.39, 0.0 fails.
        addressPlace.coordinates.let {
            return !it.isUnknown() && it.latitude() != 0.0 && it.longitude() != 0.0
        }
    }

    private fun createSessionToken(): AutocompleteSessionToken {
        return autocompleteSessionTokenProvider.newSessionToken().also {
            presenterModel.autocompleteSessionToken = it
        }
    }

    /**
     * With a filter, the query becomes the filter, a space and the text: filter Madrid and text
     * Gran Via give Madrid Gran Via. A null or empty filter leaves the text unchanged. The country
     * code value, which may be null, is passed as the fourth argument.
     */
    private fun searchAddress(text: String) {
        // The city filter, when set, is prepended to the query
        getPlaceSuggestionsUseCase.execute(
            presenterModel.autocompleteSessionToken ?: createSessionToken(),
            presenterModel.cityFilter.takeIf { !it.isNullOrEmpty() }?.let { it + " %s".format(text) } ?: text,
            TypeFilter.ADDRESS,
            presenterModel.countryCode?.value,
            PredictionsCallback()
        )
    }

    private fun requestCurrentLocation() {
        // The listener is set before the settings check so either outcome has a handler. A
        // received fix is turned into a request by the mapper and handled by
        // AddressSelectedCallback, the same path as a picked prediction, so the map is shown and
        // the camera moves there.
        currentLocationProvider.setListener(object : LocationUpdatesManager.Listener {
            override fun onResolutionRequired(exception: ResolvableApiException) {
                viewIfReady?.attachPresenter(errorMvpProvider.locationServiceMessage())
            }

            override fun onLocationReceived(coordinates: Coordinates) {
                placeSuggestionMapper.fromCoordinates(coordinates).let {
                    getAddressUseCase.execute(it, AddressSelectedCallback())
                }
            }
        })
        currentLocationProvider.checkLocationSettings()
    }

    private fun showAddressExample(countryCode: CountryCode) {
        // Five country codes have their own example string; every other code, such as PT, gets the
        // resource in the else branch.
        val addressExample = resourceProvider.getStringOrEmpty(
            when (countryCode.value) {
                "GB" -> R.string.ex_24_hanbury_street
                "ES" -> R.string.ex_muntaner_24
                "FR" -> R.string.ex_24_rue_saint_martin
                "IT" -> R.string.ex_via_lombardi_24
                "DE" -> R.string.ex_address_berlin
                else -> R.string.house_or_building_name_street_name_and_number
            }
        )
        viewIfReady?.setAddressExample(addressExample)
    }

    private fun needsAddressResolution(): Boolean {
        // True while the user is moving the map. Otherwise it is true when there is no address yet
        // or its street number is null or empty. For example, after picking a prediction that has
        // a street number, the flag is false and the address is complete, so the result is false.
        return presenterModel.isUserMovingTheMap
                || presenterModel.addressPlace.let { it == null || it.streetNumber.isNullOrEmpty() }
    }

    private inner class PredictionsCallback : SingleObserverBase<List<AutocompletePrediction>>() {
        override fun onSuccess(placeSuggestions: List<AutocompletePrediction>) {
            presenterModel.placeSuggestions = placeSuggestions
            viewIfReady?.refreshAddressList()
        }
    }

    private inner class AddressSelectedCallback : SingleObserverBase<AddressPlace>() {
        override fun onSuccess(addressPlace: AddressPlace) {
            // The address is stored before needsAddressResolution is checked, so the check sees
            // the new street number. Only a complete address from a picked prediction or location
            // fix is written into the search field, and then the camera moves to its coordinates.
            presenterModel.addressPlace = addressPlace
            viewIfReady?.showMapHideLocationButton()

            if (!needsAddressResolution()) {
                presenterModel.addressPlace?.address?.let { viewIfReady?.setAutocompleteText(it) }
            }

            addressPlace.coordinates.let {
                viewIfReady?.moveCameraTo(it.latitude(), it.longitude())
            }
        }

        override fun onError(exception: Throwable) {
            errorMessageFactory.mapError(exception).let { message ->
                viewIfReady?.attachPresenter(message)
            }
        }
    }

    private inner class ReverseGeocodeCallback : SingleObserverBase<AddressPlace>() {
        override fun onSuccess(addressPlace: AddressPlace) {
            // Stores the reverse geocoded address and shows its text in the search field; unlike
            // AddressSelectedCallback, it does not move the camera, whose position was the input
            // of this lookup.
            presenterModel.addressPlace = addressPlace
            addressPlace.address?.let { viewIfReady?.setAutocompleteText(it) }
        }

        override fun onError(exception: Throwable) {
            errorMessageFactory.mapError(exception).let { message ->
                viewIfReady?.attachPresenter(message)
            }
        }
    }
}
