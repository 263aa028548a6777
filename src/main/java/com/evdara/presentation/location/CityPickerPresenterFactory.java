/*
 * Supplies CityPickerPresenterImpl instances to dependency injection. The constructor stores
 * eleven providers covering the model, place autocomplete and place details use cases, city
 * lookup, location updates, error mapping and handling, permissions, session tokens and
 * debouncing. get() resolves each provider and passes the values to newInstance, which calls the
 * presenter constructor. The providers are resolved only inside get(), so constructing the factory
 * creates no dependency.
 */
package com.evdara.presentation.location;

import com.evdara.common.utils.Debouncer;
import com.evdara.common.utils.SessionTokenProvider;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.data.usecase.GetAutocompletePredictions;
import com.evdara.data.usecase.GetCityFromLocationUseCase;
import com.evdara.data.usecase.GetPlaceDetailsWithToken;
import com.evdara.data.repository.remote.LocationUpdatesManager;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.Permissions;

import javax.inject.Provider;

/**
 * Every get() builds a new CityPickerPresenterImpl from eleven providers, kept in constructor order.
 */
public final class CityPickerPresenterFactory implements Provider<CityPickerPresenterImpl> {
    /**
     * Each field holds the provider passed in the constructor parameter at the same position,
     * whatever the field's name; this one supplies the CityPickerPresenterModel.
     */
    private final Provider<CityPickerPresenterModel> viewProvider;
    /**
     * Supplies GetAutocompletePredictions; the next field supplies GetPlaceDetailsWithToken, and
     * the one after it supplies GetCityFromLocationUseCase.
     */
    private final Provider<GetAutocompletePredictions> sessionProvider;
    private final Provider<GetPlaceDetailsWithToken> userRepositoryProvider;
    private final Provider<GetCityFromLocationUseCase> dispatcherProvider;
    private final Provider<LocationUpdatesManager> locationProvider;
    /**
     * Supplies the ErrorMessageMapper; the following field supplies the ErrorHandler.
     */
    private final Provider<ErrorMessageMapper> cityProvider;
    private final Provider<ErrorHandler> analyticsProvider;
    /**
     * Supplies Permissions, and the next field supplies the PermissionRequester.
     */
    private final Provider<Permissions> preferencesProvider;
    private final Provider<PermissionRequester> sessionCacheProvider;
    /**
     * Supplies the SessionTokenProvider, and the last field supplies the Debouncer.
     */
    private final Provider<SessionTokenProvider> schedulerProvider;
    private final Provider<Debouncer> utilsProvider;

    public CityPickerPresenterFactory(Provider<CityPickerPresenterModel> modelProvider,
                                      Provider<GetAutocompletePredictions> getAutocompletePredictionsProvider,
                                      Provider<GetPlaceDetailsWithToken> getPlaceDetailsWithTokenProvider,
                                      Provider<GetCityFromLocationUseCase> getCityFromLocationUseCaseProvider,
                                      Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Permissions> permissionsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<SessionTokenProvider> sessionTokenProviderProvider, Provider<Debouncer> debouncerProvider) {
        // Every provider type here is distinct, so a parameter stored in the wrong field fails to
        // compile instead of wiring the wrong dependency.
        this.viewProvider = modelProvider;
        this.sessionProvider = getAutocompletePredictionsProvider;
        this.userRepositoryProvider = getPlaceDetailsWithTokenProvider;
        this.dispatcherProvider = getCityFromLocationUseCaseProvider;
        this.locationProvider = locationUpdatesManagerProvider;
        this.cityProvider = errorMessageMapperProvider;
        this.analyticsProvider = errorHandlerProvider;
        this.preferencesProvider = permissionsProvider;
        this.sessionCacheProvider = permissionRequesterProvider;
        this.schedulerProvider = sessionTokenProviderProvider;
        this.utilsProvider = debouncerProvider;
    }

    /**
     * Static equivalent of the constructor that returns a new factory holding the same eleven
     * providers.
     */
    public static CityPickerPresenterFactory create(Provider<CityPickerPresenterModel> modelProvider,
                                                    Provider<GetAutocompletePredictions> getAutocompletePredictionsProvider,
                                                    Provider<GetPlaceDetailsWithToken> getPlaceDetailsWithTokenProvider,
                                                    Provider<GetCityFromLocationUseCase> getCityFromLocationUseCaseProvider,
                                                    Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Permissions> permissionsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<SessionTokenProvider> sessionTokenProviderProvider, Provider<Debouncer> debouncerProvider) {
        return new CityPickerPresenterFactory(modelProvider, getAutocompletePredictionsProvider, getPlaceDetailsWithTokenProvider, getCityFromLocationUseCaseProvider, locationUpdatesManagerProvider, errorMessageMapperProvider, errorHandlerProvider, permissionsProvider, permissionRequesterProvider, sessionTokenProviderProvider, debouncerProvider);
    }

    /**
     * Passes all eleven arguments unchanged to the CityPickerPresenterImpl constructor, in the same
     * order, so a presenter can be built without providers.
     */
    public static CityPickerPresenterImpl newInstance(CityPickerPresenterModel cityPickerPresenterModel,
                                                   GetAutocompletePredictions getAutocompletePredictions,
                                                   GetPlaceDetailsWithToken getPlaceDetailsWithToken,
                                                   GetCityFromLocationUseCase getCityFromLocationUseCase,
                                                   LocationUpdatesManager locationUpdatesManager, ErrorMessageMapper errorMessageMapper, ErrorHandler errorHandler, Permissions permissions, PermissionRequester permissionRequester, SessionTokenProvider sessionTokenProvider, Debouncer debouncer) {
        return new CityPickerPresenterImpl(cityPickerPresenterModel, getAutocompletePredictions,
                getPlaceDetailsWithToken, getCityFromLocationUseCase, locationUpdatesManager, errorMessageMapper, errorHandler, permissions, permissionRequester, sessionTokenProvider, debouncer);
    }

    @Override
    public CityPickerPresenterImpl get() {
        // Calls get() on every provider exactly once per call, in constructor order. A provider
        // that creates objects therefore gives each presenter its own instance, while a provider
        // that caches makes presenters share one.
        return newInstance(viewProvider.get(), sessionProvider.get(), userRepositoryProvider.get(),
                dispatcherProvider.get(), locationProvider.get(), cityProvider.get(), analyticsProvider.get(), preferencesProvider.get(), sessionCacheProvider.get(), schedulerProvider.get(), utilsProvider.get());
    }
}
