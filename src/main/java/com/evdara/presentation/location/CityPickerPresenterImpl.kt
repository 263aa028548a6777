/*
 * Drives a city search screen. Typed text is debounced into city-only autocomplete requests, and
 * the results are kept in the shared presenter model and bound to the list by index. Picking a
 * suggestion or using the device location resolves a CityPlace, which is returned to the view
 * before the screen finishes. One autocomplete session token, stored in the model, links the
 * searches to the later details request and is renewed each time the view is attached. The
 * location path needs the fine location permission, then a settings check, then a reverse lookup
 * of the coordinates.
 */
package com.evdara.presentation.location

import com.evdara.common.utils.Debouncer
import com.evdara.common.utils.SessionTokenProvider
import com.evdara.data.repository.remote.LocationUpdatesManager
import com.evdara.data.usecase.GetAutocompletePredictions
import com.evdara.data.usecase.GetCityFromLocationUseCase
import com.evdara.data.usecase.GetPlaceDetailsWithToken
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.error.ErrorHandler
import com.evdara.error.ErrorMessageMapper
import com.evdara.model.CityPlace
import com.evdara.model.Coordinates
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.extensions.listSize
import com.evdara.presentation.factory.PermissionRequester
import com.evdara.presentation.factory.PermissionResult
import com.evdara.presentation.factory.Permissions
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter

class CityPickerPresenterImpl(
        private val presenterModel: CityPickerPresenterModel,
        private val getPlaceSuggestionsUseCase: GetAutocompletePredictions,
        private val getCityUseCase: GetPlaceDetailsWithToken,
        private val resolveCityLocationUseCase: GetCityFromLocationUseCase,
        private val currentLocationProvider: LocationUpdatesManager,
        private val errorMvpProvider: ErrorMessageMapper,
        private val errorMessageFactory: ErrorHandler,
        permissionProvider: Permissions,
        private val permissionRequester: PermissionRequester,
        private val autocompleteSessionTokenProvider: SessionTokenProvider,
        private val autocompleteProcessor: Debouncer
) : ReadinessPresenter<CityPickerView>(), CityPickerPresenter {

    /**
     * Resolved once at construction; the same permission object serves the grant check, the
     * request and the rationale check.
     */
    private val permission = permissionProvider.fineLocation()

    /**
     * Asks the provider for a new token on every call and stores it in the model, so following
     * searches and the details request share it until it is replaced.
     */
    private fun getOrCreateSessionToken(): AutocompleteSessionToken {
        val newSessionToken = autocompleteSessionTokenProvider.newSessionToken()
        presenterModel.autocompleteSessionToken = newSessionToken
        return newSessionToken
    }

    private fun requestCurrentLocation() {
        // The listener is installed before the settings check so that either outcome has a
        // handler. A received fix goes to the reverse city lookup and ends in the same callback as
        // a clicked suggestion.
        currentLocationProvider.setListener(object : LocationUpdatesManager.Listener {
            override fun onResolutionRequired(exception: ResolvableApiException) {
                val errorMvp = errorMvpProvider.locationServiceMessage()
                getViewIfReady()?.attachPresenter(errorMvp)
            }

            override fun onLocationReceived(coordinates: Coordinates) {
                resolveCityLocationUseCase.execute(coordinates, CityPlaceCallback())
            }
        })
        currentLocationProvider.checkLocationSettings()
    }

    override fun onCurrentLocationClicked() {
        if (permissionRequester.isGranted(permission)) {
            requestCurrentLocation()
        } else {
            requestLocationPermission()
        }
    }

    override fun requestLocationPermission() {
        permissionRequester.request(permission)
    }

    /**
     * A token created here starts a new autocomplete session each time a view is attached.
     */
    override fun attachView(view: CityPickerView) {
        super.attachView(view)
        getOrCreateSessionToken()
    }

    override fun onBackClicked() {
        getViewIfReady()?.apply {
            hideKeyboard()
            finishWithResult()
        }
    }

    override fun onCloseClicked() {
        getViewIfReady()?.clearSearchText()
        presenterModel.placeSuggestions = emptyList()
        getViewIfReady()?.refreshList()
    }

    /**
     * Disposing the three use cases after detaching stops their callbacks from reaching a
     * presenter that has no view.
     */
    override fun detachView() {
        super.detachView()
        getPlaceSuggestionsUseCase.dispose()
        getCityUseCase.dispose()
        resolveCityLocationUseCase.dispose()
    }

    override fun onSearchTextChanged(city: String) {
        // Any pending debounced query is cancelled first, so a query for the old text does not run
        // after the field has been cleared.
        autocompleteProcessor.cancel()
        if (city.isEmpty()) {
            getViewIfReady()?.hideClearButton()
            presenterModel.placeSuggestions = emptyList()
            getViewIfReady()?.refreshList()
        } else {
            getViewIfReady()?.showClearButton()
            autocompleteProcessor.debounce(city) {
                // The token is normally present from attachView; if it is null, a new one is
                // created here.
                val sessionToken = presenterModel.autocompleteSessionToken ?: getOrCreateSessionToken()
                getPlaceSuggestionsUseCase.execute(sessionToken, city, TypeFilter.CITIES, TAG, SuggestionsCallback())
            }
        }
    }

    /**
     * A grant leads straight to the location flow. A denial that still allows an in-app
     * explanation shows the rationale, and any other denial points the user to settings.
     */
    override fun onPermissionResult(permissionResult: PermissionResult) {
        if (permissionResult.isAllGranted()) {
            requestCurrentLocation()
        } else if (permissionRequester.shouldShowRationale(permission)) {
            getViewIfReady()?.showLocationRationale()
        } else {
            getViewIfReady()?.showSettingsRationale()
        }
    }

    private inner class SuggestionsCallback : SingleObserverBase<List<AutocompletePrediction>>() {

        override fun onSuccess(placeSuggestions: List<AutocompletePrediction>) {
            presenterModel.placeSuggestions = placeSuggestions
            getViewIfReady()?.refreshList()
        }
    }

    override fun onSuggestionClicked(position: Int) {
        // Positions at or past the end of the list are ignored; for example, position 3 with three
        // suggestions does nothing.
        if (presenterModel.placeSuggestions.size > position) {
            val placeSuggestion = presenterModel.placeSuggestions[position]
            val sessionToken = presenterModel.autocompleteSessionToken ?: getOrCreateSessionToken()
            // The place id is saved before the request because CityPlaceCallback returns it to the
            // view along with the resolved city.
            presenterModel.placeId = placeSuggestion.placeId
            getCityUseCase.execute(sessionToken, placeSuggestion.placeId, CityPlaceCallback())
        }
    }

    override fun onEditorSearch(inputText: String) {
        // A position is forwarded only when text is present and at least one suggestion exists;
        // the bounds check in onSuggestionClicked then decides whether a details request is made.
        if (inputText.isNotEmpty() && presenterModel.placeSuggestions.isNotEmpty())
            onSuggestionClicked(presenterModel.placeSuggestions.listSize)
    }

    override fun getSuggestionCount(): Int {
        return presenterModel.placeSuggestions.size
    }

    override fun bindSuggestion(holder: SuggestionView, position: Int) {
        if (presenterModel.placeSuggestions.size > position) {
            val placeSuggestion = presenterModel.placeSuggestions[position]
            holder.setPrimaryText(placeSuggestion)
            holder.setSecondaryText(placeSuggestion)
            holder.hideIcon()
        }
    }

    private inner class CityPlaceCallback : SingleObserverBase<CityPlace>() {

        /**
         * Shared by the suggestion path and the current location path; on success the screen
         * closes with the stored place id and the city.
         */
        override fun onSuccess(cityPlace: CityPlace) {
            getViewIfReady()?.apply {
                hideKeyboard()
                returnSelectedPlace(presenterModel.placeId, cityPlace)
                finishWithResult()
            }
        }

        override fun handleError(exception: Throwable) {
            val errorMvp = errorMessageFactory.mapError(exception)
            getViewIfReady()?.attachPresenter(errorMvp)
        }
    }

    companion object {
        private val TAG: String? = null
    }
}
