/*
 * Supplies AddressPickerPresenterImpl instances to dependency injection. The constructor and
 * create store fourteen providers. get() resolves each provider and passes the results by position
 * to newInstance, which calls the presenter constructor. Compared with the city picker factory, it
 * uses its own model type and GetPlaceDetails in place of GetPlaceDetailsWithToken. It adds a
 * PlacePresenter, a PlaceToAddressMapper, a ScreenNavigator and a ResourceHelper, and has no
 * GetCityFromLocationUseCase.
 */
package com.evdara.presentation.location.addresspicker;

import com.evdara.common.utils.Debouncer;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.SessionTokenProvider;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.data.usecase.GetAutocompletePredictions;
import com.evdara.data.usecase.GetPlaceDetails;
import com.evdara.data.usecase.draft.PlacePresenter;
import com.evdara.data.repository.remote.LocationUpdatesManager;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.mapper.PlaceToAddressMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Every get() builds a new AddressPickerPresenterImpl from fourteen providers. Nothing is cached
 * here.
 */
public final class AddressPickerPresenterFactory implements Provider<AddressPickerPresenterImpl> {
    /**
     * Each field holds the provider from the constructor parameter at the same position,
     * regardless of its name; this one supplies the AddressPickerPresenterModel.
     */
    private final Provider<AddressPickerPresenterModel> presenterProvider;
    /**
     * Supplies GetAutocompletePredictions; the next two fields supply GetPlaceDetails and
     * PlacePresenter.
     */
    private final Provider<GetAutocompletePredictions> sessionProvider;
    private final Provider<GetPlaceDetails> repositoryProvider;
    private final Provider<PlacePresenter> dataSourceProvider;
    /**
     * Supplies the PlaceToAddressMapper, and the next field supplies the ScreenNavigator.
     */
    private final Provider<PlaceToAddressMapper> preferencesProvider;
    private final Provider<ScreenNavigator> userProvider;
    /**
     * Supplies Permissions, and the next field supplies the PermissionRequester.
     */
    private final Provider<Permissions> countryProvider;
    private final Provider<PermissionRequester> settingsProvider;
    /**
     * Supplies the ResourceHelper; the next field supplies the LocationUpdatesManager.
     */
    private final Provider<ResourceHelper> locationProvider;
    private final Provider<LocationUpdatesManager> schedulerProvider;
    /**
     * Supplies the ErrorMessageMapper, and the next field supplies the ErrorHandler.
     */
    private final Provider<ErrorMessageMapper> cityProvider;
    private final Provider<ErrorHandler> analyticsProvider;
    /**
     * Supplies the SessionTokenProvider, and the last field supplies the Debouncer.
     */
    private final Provider<SessionTokenProvider> utilsProvider;
    private final Provider<Debouncer> appProvider;

    public AddressPickerPresenterFactory(Provider<AddressPickerPresenterModel> modelProvider,
                                         Provider<GetAutocompletePredictions> getAutocompletePredictionsProvider,
                                         Provider<GetPlaceDetails> getPlaceDetailsProvider,
                                         Provider<PlacePresenter> placePresenterProvider,
                                         Provider<PlaceToAddressMapper> placeToAddressMapperProvider,
                                         Provider<ScreenNavigator> screenNavigatorProvider,
                                         Provider<Permissions> permissionsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<SessionTokenProvider> sessionTokenProviderProvider, Provider<Debouncer> debouncerProvider) {
        // All fourteen provider types are distinct, so storing a parameter in the wrong field
        // fails to compile rather than wiring the wrong dependency.
        this.presenterProvider = modelProvider;
        this.sessionProvider = getAutocompletePredictionsProvider;
        this.repositoryProvider = getPlaceDetailsProvider;
        this.dataSourceProvider = placePresenterProvider;
        this.preferencesProvider = placeToAddressMapperProvider;
        this.userProvider = screenNavigatorProvider;
        this.countryProvider = permissionsProvider;
        this.settingsProvider = permissionRequesterProvider;
        this.locationProvider = resourceHelperProvider;
        this.schedulerProvider = locationUpdatesManagerProvider;
        this.cityProvider = errorMessageMapperProvider;
        this.analyticsProvider = errorHandlerProvider;
        this.utilsProvider = sessionTokenProviderProvider;
        this.appProvider = debouncerProvider;
    }

    /**
     * Static equivalent of the constructor, returning a new factory over the same fourteen
     * providers.
     */
    public static AddressPickerPresenterFactory create(Provider<AddressPickerPresenterModel> modelProvider,
                                                       Provider<GetAutocompletePredictions> getAutocompletePredictionsProvider,
                                                       Provider<GetPlaceDetails> getPlaceDetailsProvider,
                                                       Provider<PlacePresenter> placePresenterProvider,
                                                       Provider<PlaceToAddressMapper> placeToAddressMapperProvider,
                                                       Provider<ScreenNavigator> screenNavigatorProvider,
                                                       Provider<Permissions> permissionsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<SessionTokenProvider> sessionTokenProviderProvider, Provider<Debouncer> debouncerProvider) {
        return new AddressPickerPresenterFactory(modelProvider, getAutocompletePredictionsProvider, getPlaceDetailsProvider, placePresenterProvider, placeToAddressMapperProvider, screenNavigatorProvider, permissionsProvider, permissionRequesterProvider, resourceHelperProvider, locationUpdatesManagerProvider, errorMessageMapperProvider, errorHandlerProvider, sessionTokenProviderProvider, debouncerProvider);
    }

    /**
     * Passes its fourteen arguments unchanged to the AddressPickerPresenterImpl constructor, in the
     * same order, so a presenter can be built without providers.
     */
    public static AddressPickerPresenterImpl newInstance(
            AddressPickerPresenterModel addressPickerPresenterModel,
            GetAutocompletePredictions getAutocompletePredictions,
            GetPlaceDetails getPlaceDetails,
            PlacePresenter placePresenter,
            PlaceToAddressMapper placeToAddressMapper,
            ScreenNavigator screenNavigator, Permissions permissions, PermissionRequester permissionRequester, ResourceHelper resourceHelper, LocationUpdatesManager locationUpdatesManager, ErrorMessageMapper errorMessageMapper, ErrorHandler errorHandler, SessionTokenProvider sessionTokenProvider, Debouncer debouncer) {
        return new AddressPickerPresenterImpl(addressPickerPresenterModel,
                getAutocompletePredictions, getPlaceDetails, placePresenter, placeToAddressMapper,
                screenNavigator, permissions, permissionRequester, resourceHelper, locationUpdatesManager, errorMessageMapper, errorHandler, sessionTokenProvider, debouncer);
    }

    @Override
    public AddressPickerPresenterImpl get() {
        // Resolves every provider exactly once per call, in parameter order. A provider that
        // creates objects gives each presenter its own instance, while one that caches makes
        // presenters share it.
        return newInstance(presenterProvider.get(), sessionProvider.get(), repositoryProvider.get(),
                dataSourceProvider.get(), preferencesProvider.get(), userProvider.get(),
                countryProvider.get(), settingsProvider.get(), locationProvider.get(), schedulerProvider.get(), cityProvider.get(), analyticsProvider.get(), utilsProvider.get(), appProvider.get());
    }
}
