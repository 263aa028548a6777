/*
 * Supplies location-lookup use cases, picker presenters and their models, plus Google Play
 * services location objects. The location chain runs in a fixed order. provideLocationRequest
 * defines a one-shot request, and provideLocationSettingsRequest wraps that same request for the
 * SettingsClient check. The SettingsClient and FusedLocationProviderClient are both bound to the
 * Activity passed in.
 */
package com.evdara.di.factory

import android.app.Activity
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.data.repository.AddressRepository
import com.evdara.data.repository.PlaceSearchService
import com.evdara.data.usecase.GetCityFromLocationUseCase
import com.evdara.data.usecase.GetPlaceDetails
import com.evdara.data.usecase.GetPlaceDetailsWithToken
import com.evdara.presentation.location.CityPickerPresenter
import com.evdara.presentation.location.CityPickerPresenterImpl
import com.evdara.presentation.location.CityPickerPresenterModel
import com.evdara.presentation.location.addresspicker.AddressPickerPresenter
import com.evdara.presentation.location.addresspicker.AddressPickerPresenterImpl
import com.evdara.presentation.location.addresspicker.AddressPickerPresenterModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

@Suppress("UNUSED")
class LocationModule {

    /**
     * Builds GetCityFromLocationUseCase on PlaceSearchService with the shared stream provider and
     * source.
     */
    fun provideGetLocationUseCase(locationRepository: PlaceSearchService,
                                  threadExecutor: EventStreamProvider,
                                  postExecutionThread: EventStreamSource): GetCityFromLocationUseCase =
            GetCityFromLocationUseCase(locationRepository, threadExecutor, postExecutionThread)

    /**
     * Builds GetPlaceDetails on AddressRepository. provideGetPlaceDetailsUseCase uses the same
     * repository type for the token variant.
     */
    fun provideGetPlaceUseCase(placeRepository: AddressRepository,
                               threadExecutor: EventStreamProvider,
                               postExecutionThread: EventStreamSource): GetPlaceDetails =
            GetPlaceDetails(placeRepository, threadExecutor, postExecutionThread)

    /**
     * Builds GetPlaceDetailsWithToken with the same arguments as GetPlaceDetails, so both can
     * share one AddressRepository instance.
     */
    fun provideGetPlaceDetailsUseCase(placeRepository: AddressRepository,
                               threadExecutor: EventStreamProvider,
                               postExecutionThread: EventStreamSource): GetPlaceDetailsWithToken =
            GetPlaceDetailsWithToken(placeRepository, threadExecutor, postExecutionThread)

    /**
     * The client is created for the given Activity rather than an application Context.
     */
    fun provideFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Passes the implementation through unchanged so it can be requested as the
     * CityPickerPresenter interface.
     */
    fun provideCityPickerPresenter(cityPickerPresenter: CityPickerPresenterImpl): CityPickerPresenter =
            cityPickerPresenter

    /**
     * Creates a new model per call, so each picker starts with empty state.
     */
    fun provideCityPickerModel(): CityPickerPresenterModel = CityPickerPresenterModel()


    fun provideAddressPickerModel(): AddressPickerPresenterModel = AddressPickerPresenterModel()


    /**
     * Like the city picker, this returns the given implementation typed as its interface.
     */
    fun provideAddressPickerPresenter(addressPickerPresenter: AddressPickerPresenterImpl): AddressPickerPresenter =
            addressPickerPresenter


    // Single high-accuracy fix, delivered immediately
    fun provideLocationRequest(): LocationRequest = LocationRequest().apply {
        // With one update requested, the client stops after the first fix.
        numUpdates = 1
        // A zero interval asks for that fix as soon as possible rather than after a delay.
        interval = 0
        // High accuracy favours precise sources, which may take longer or use more power than
        // lower priorities.
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Used together with the request from provideLocationSettingsRequest to check device location
     * settings.
     */
    fun provideSettingsClient(activity: Activity): SettingsClient =
            LocationServices.getSettingsClient(activity)

    /**
     * Wraps the request from provideLocationRequest, so the settings check uses the same priority
     * and update count as the actual location request.
     */
    fun provideLocationSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest =
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
}
