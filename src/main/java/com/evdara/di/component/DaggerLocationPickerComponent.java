/*
 * Builds the object graph for the address picker and city picker screens and hands each activity
 * its presenter plus a new PlaceSuggestionAdapter. The builder collects a required ActivityModule
 * and AppComponent and an optional LocationModule, and the constructor runs initialize once to
 * assign every Provider field. Those providers come from module factories, from small nested
 * classes that read objects out of the AppComponent, and from shared singletons. Providers wrapped
 * in DoubleCheck hand out one instance for the life of this component. Both inject methods read
 * presenters from such cached providers, so every activity injected by one component gets the same
 * presenter.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.Debouncer;
import com.evdara.common.utils.TimerExecutorProvider;
import com.evdara.common.utils.SessionTokenProviderFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AddressPickerFactory;
import com.evdara.di.factory.AddressPickerPresenterModelFactory;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.GetCityFromLocationUseCaseFactory;
import com.evdara.di.factory.FusedLocationClientFactory;
import com.evdara.di.factory.CityPickerPresenterModelFactory;
import com.evdara.di.factory.LocationModule;
import com.evdara.di.factory.LocationPresenterFactory;
import com.evdara.di.factory.LocationRequestFactory;
import com.evdara.di.factory.LocationSettingsFactory;
import com.evdara.di.factory.GetPlaceDetailsFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.GetPlaceDetailsWithTokenFactory;
import com.evdara.di.factory.SettingsClientFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.AddressRepository;
import com.evdara.data.repository.GeocoderDataSource;
import com.evdara.data.repository.PlaceSearchService;
import com.evdara.data.repository.AddressRepositoryFactory;
import com.evdara.data.repository.api.PlaceRemoteDataSource;
import com.evdara.data.usecase.GetAutocompletePredictions;
import com.evdara.data.usecase.GetCityFromLocationUseCase;
import com.evdara.data.usecase.GetPlaceDetails;
import com.evdara.data.usecase.GetPlaceDetailsWithToken;
import com.evdara.data.usecase.GetAutocompletePredictionsFactory;
import com.evdara.data.usecase.draft.PlacePresenter;
import com.evdara.data.usecase.draft.PlacePresenterFactory;
import com.evdara.data.repository.remote.LocationUpdatesManagerFactory;
import com.evdara.data.repository.remote.LocationUpdatesManager;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.factory.PermissionRequesterFactory;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionsFactory;
import com.evdara.presentation.location.CityPickerActivity;
import com.evdara.presentation.location.CityPickerInjector;
import com.evdara.presentation.location.CityPickerPresenter;
import com.evdara.presentation.location.CityPickerPresenterImpl;
import com.evdara.presentation.location.CityPickerPresenterFactory;
import com.evdara.presentation.location.CityPickerPresenterModel;
import com.evdara.presentation.location.PlaceSuggestionAdapter;
import com.evdara.presentation.location.addresspicker.AddressPickerActivity;
import com.evdara.presentation.location.addresspicker.AddressPickerInjector;
import com.evdara.presentation.location.addresspicker.AddressPickerPresenter;
import com.evdara.presentation.location.addresspicker.AddressPickerPresenterImpl;
import com.evdara.presentation.location.addresspicker.AddressPickerPresenterFactory;
import com.evdara.presentation.location.addresspicker.AddressPickerPresenterModel;
import com.evdara.presentation.mapper.PlaceToAddressMapperFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements LocationComponent; initialize is the only place the Provider fields below are
 * assigned, and it runs once from the constructor.
 */
public final class DaggerLocationPickerComponent implements LocationComponent {
  /**
   * Cached per component; only the address presenter factory reads it.
   */
  private Provider<AddressPickerPresenterModel> addressPickerViewModelProvider;

  /**
   * Cached GetPlaceDetails, built in initialize from the same repository and stream inputs as the
   * autocomplete use case.
   */
  private Provider<GetPlaceDetails> addressRepositoryProvider;

  private Provider<PlaceRemoteDataSource> locationSearchServiceProvider;

  /**
   * Supplies a ResourceHelper built on the Context taken from the AppComponent, not the one from
   * ActivityModule.
   */
  private Provider<ResourceHelper> connectivityCheckerProvider;

  private Provider<EventStreamProvider> geocoderServiceProvider;

  private Provider<EventStreamSource> placesClientProvider;

  private Provider<GetAutocompletePredictions> locationUseCaseProvider;

  private Provider<GetPlaceDetailsWithToken> cityRepositoryProvider;

  private Provider<GetCityFromLocationUseCase> locationInteractorProvider;

  private Provider<LocationRequest> locationRequest;

  private Provider<LocationSettingsRequest> locationSettingsRequest;

  private Provider<SettingsClient> settingsClient;

  private Provider<FusedLocationProviderClient> fusedLocationClient;

  private Provider<PermissionRequester> permissionCheckerProvider;

  private Provider<LocationUpdatesManager> locationManagerProvider;

  private Provider<PlaceSearchService> locationMapperProvider;

  private Provider<GeocoderDataSource> locationRemoteSourceProvider;

  /**
   * Holds a CrashReporter derived from AppPreferences; not wrapped in DoubleCheck, so no caching
   * is added here.
   */
  private Provider<CrashReporter> resourceProviderProvider;

  private Provider<PlacePresenter> addressSearchHelperProvider;

  private Provider<Debouncer> schedulerProvider;

  private Provider<AddressPickerPresenterImpl> addressPickerRouterProvider;

  private Provider<AddressPickerPresenter> addressPickerPresenterProvider;

  private Provider<AddressRepository> locationRepositoryProvider;

  /**
   * Cached Activity from ActivityModule; the settings client, fused location client, permission
   * requester and location updates manager all draw from this one provider.
   */
  private Provider<Activity> activityProvider;

  private Provider<ErrorMessageMapper> preferencesStoreProvider;

  /**
   * Context from ActivityModule, cached; it feeds the ErrorMessageMapper. Compare
   * applicationContextProvider, which reads the AppComponent instead.
   */
  private Provider<Context> appContextProvider;

  private Provider<AppPreferences> locationDataSourceProvider;

  private Provider<ErrorHandler> locationProviderProvider;

  private Provider<CityPickerPresenterModel> cityPickerRouterProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<GeocoderDataSource> locationLocalSourceProvider;

  private Provider<ScreenNavigator> analyticsTrackerProvider;

  private Provider<CityPickerPresenterImpl> cityPickerInteractorProvider;

  private Provider<CityPickerPresenter> cityPickerPresenterProvider;

  private final DaggerLocationPickerComponent component = this;

  /**
   * Private, so the builder's build method is the only way to create this component; all wiring is
   * delegated to initialize.
   */
  private DaggerLocationPickerComponent(ActivityModule appModuleParam,
      LocationModule locationModuleParam, AppComponent appComponentParam) {

    initialize(appModuleParam, locationModuleParam, appComponentParam);

  }

  /**
   * Entry point for callers; each call returns a fresh builder with no modules set.
   */
  public static LocationPickerComponentBuilder builder() {
    return new LocationPickerComponentBuilder();
  }

  // Providers are created in dependency order: each one may only use providers assigned above it.
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,
      final LocationModule locationModuleParam, final AppComponent appComponentParam) {
    // Assigned first because five providers further down take it as input.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));

    this.cityPickerRouterProvider = DoubleCheck.provider(CityPickerPresenterModelFactory.create(locationModuleParam));

    // Nested providers like this one do not call the AppComponent now; they ask it each time get
    // is invoked.
    this.locationSearchServiceProvider = new LocationSearchServiceFactory(appComponentParam);

    this.locationRemoteSourceProvider = new LocationRemoteSourceFactory(appComponentParam);

    this.locationLocalSourceProvider = new LocationLocalSourceFactory(appComponentParam);

    // Not cached; the same provider is passed to the autocomplete, place-details-with-token and
    // place-details factories.
    this.locationRepositoryProvider = AddressRepositoryFactory.create(locationSearchServiceProvider, locationRemoteSourceProvider, locationLocalSourceProvider);

    this.geocoderServiceProvider = new GeocoderServiceFactory(appComponentParam);

    this.placesClientProvider = new PlacesClientFactory(appComponentParam);

    // Autocomplete use case, not cached; both the city and the address presenter factories receive
    // this provider.
    this.locationUseCaseProvider = GetAutocompletePredictionsFactory.create(locationRepositoryProvider, geocoderServiceProvider, placesClientProvider);

    // Uses the same three inputs as locationUseCaseProvider but a different factory, and is
    // cached. addressRepositoryProvider below is built from the same inputs with GetPlaceDetailsFactory, and
    // the two keep separate instances.
    this.cityRepositoryProvider = DoubleCheck.provider(GetPlaceDetailsWithTokenFactory.create(locationModuleParam, locationRepositoryProvider, geocoderServiceProvider, placesClientProvider));

    // The PlaceSearchService feeds the city-from-location use case and the PlacePresenter.
    this.locationMapperProvider = new LocationMapperFactory(appComponentParam);

    // Cached, so the city presenter and any later reads share one GetCityFromLocationUseCase.
    this.locationInteractorProvider = DoubleCheck.provider(GetCityFromLocationUseCaseFactory.create(locationModuleParam, locationMapperProvider, geocoderServiceProvider, placesClientProvider));

    // LocationRequest must exist before locationSettingsRequest, which is built from it.
    this.locationRequest = LocationRequestFactory.create(locationModuleParam);

    this.locationSettingsRequest = LocationSettingsFactory.create(locationModuleParam, locationRequest);

    // Settings client and fused location client are both bound to the activity provider assigned
    // at the top.
    this.settingsClient = SettingsClientFactory.create(locationModuleParam, activityProvider);

    this.fusedLocationClient = FusedLocationClientFactory.create(locationModuleParam, activityProvider);

    this.permissionCheckerProvider = PermissionRequesterFactory.create(activityProvider);

    // Combines the request, settings request, settings client, fused client and permission helpers
    // into one updates manager; not cached here.
    this.locationManagerProvider = LocationUpdatesManagerFactory.create(activityProvider, locationRequest, locationSettingsRequest, settingsClient, fusedLocationClient, PermissionsFactory.getInstance(), permissionCheckerProvider);

    this.appContextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));

    // Cached mapper, passed both to the ErrorHandler and directly to each presenter factory.
    this.preferencesStoreProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(appContextProvider));

    this.locationDataSourceProvider = new LocationDataSourceFactory(appComponentParam);

    // CrashReporter depends only on AppPreferences read from the AppComponent.
    this.resourceProviderProvider = CrashReporterProvider.create(locationDataSourceProvider);

    // ErrorHandler joins the cached mapper with the crash reporter; both presenters receive this
    // same provider.
    this.locationProviderProvider = ErrorHandlerFactory.create(preferencesStoreProvider, resourceProviderProvider);

    // Debouncer backed by the shared TimerExecutorProvider instance; both presenters receive this
    // provider.
    this.schedulerProvider = com.evdara.common.utils.DebouncerFactory.create(TimerExecutorProvider.getInstance());

    // City presenter implementation gathers the use cases, updates manager, error helpers,
    // permission helpers, session-token provider and debouncer assigned above.
    this.cityPickerInteractorProvider = CityPickerPresenterFactory.create(cityPickerRouterProvider, locationUseCaseProvider, cityRepositoryProvider, locationInteractorProvider, locationManagerProvider, preferencesStoreProvider, locationProviderProvider, PermissionsFactory.getInstance(), permissionCheckerProvider, SessionTokenProviderFactory.getInstance(), schedulerProvider);

    // LocationModule turns the implementation into the CityPickerPresenter type; DoubleCheck keeps
    // one presenter per component.
    this.cityPickerPresenterProvider = DoubleCheck.provider(LocationPresenterFactory.create(locationModuleParam, cityPickerInteractorProvider));

    this.addressPickerViewModelProvider = DoubleCheck.provider(AddressPickerPresenterModelFactory.create(locationModuleParam));

    this.addressRepositoryProvider = DoubleCheck.provider(GetPlaceDetailsFactory.create(locationModuleParam, this.locationRepositoryProvider, this.geocoderServiceProvider, this.placesClientProvider));

    // PlacePresenter is built from the PlaceSearchService and stream providers, without caching.
    this.addressSearchHelperProvider = PlacePresenterFactory.create(locationMapperProvider, geocoderServiceProvider, placesClientProvider);

    // Cached ScreenNavigator from ActivityModule, used only by the address presenter.
    this.analyticsTrackerProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));

    // Second Context source, read from the AppComponent on each get.
    this.applicationContextProvider = new ApplicationContextFactory(appComponentParam);

    this.connectivityCheckerProvider = ResourceHelperFactory.create(applicationContextProvider);

    // Address presenter implementation; shares the autocomplete use case, updates manager, error
    // helpers and debouncer with the city presenter.
    this.addressPickerRouterProvider = AddressPickerPresenterFactory.create(addressPickerViewModelProvider, locationUseCaseProvider, addressRepositoryProvider, addressSearchHelperProvider, PlaceToAddressMapperFactory.getInstance(), analyticsTrackerProvider, PermissionsFactory.getInstance(), permissionCheckerProvider, connectivityCheckerProvider, locationManagerProvider, preferencesStoreProvider, locationProviderProvider, SessionTokenProviderFactory.getInstance(), schedulerProvider);

    // Cached, so repeated injections on this component reuse one AddressPickerPresenter.
    this.addressPickerPresenterProvider = DoubleCheck.provider(AddressPickerFactory.create(locationModuleParam, addressPickerRouterProvider));
  }

  @Override
  public void injectAddressPicker(AddressPickerActivity locationPicker) {
    // Delegates and drops the returned activity.
    injectAddressPickerActivity(locationPicker);
  }

  @Override
  public void injectCityPicker(CityPickerActivity cityPicker) {
    injectCityPickerActivity(cityPicker);
  }

  private AddressPickerActivity injectAddressPickerActivity(AddressPickerActivity instance) {
    // Presenter comes from the cached provider before the adapter is set.
    AddressPickerInjector
      .injectPresenter(instance, addressPickerPresenterProvider.get());
    // A new PlaceSuggestionAdapter per injection; adapters are never shared between activities.
    AddressPickerInjector
      .injectNavigator(instance, new PlaceSuggestionAdapter());
    return instance;
  }

  private CityPickerActivity injectCityPickerActivity(CityPickerActivity instance) {
    // Same order as the address picker: cached presenter first, then a fresh adapter.
    CityPickerInjector.injectPresenter(instance, cityPickerPresenterProvider.get());
    CityPickerInjector
      .injectNavigator(instance, new PlaceSuggestionAdapter());
    return instance;
  }

  /**
   * Setters can be called in any order and more than once; the last value set wins.
   */
  public static final class LocationPickerComponentBuilder {
    private ActivityModule appModule;

    private LocationModule locationModule;

    private AppComponent appComponent;

    private LocationPickerComponentBuilder() {
    }

    public LocationPickerComponentBuilder appModule(ActivityModule activityModule) {
      // Rejects null at set time with an exception rather than deferring the failure to build.
      this.appModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public LocationPickerComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if appModule or appComponent was never set; locationModule alone may be omitted.
     */
    public LocationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // Without an explicit module, a default LocationModule is created so every LocationModule
      // factory still has an instance.
      if (this.locationModule == null) {
        this.locationModule = new LocationModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationPickerComponent(appModule, locationModule, appComponent);
    }

    public LocationPickerComponentBuilder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor into a Provider; the seven classes below follow the same
   * pattern.
   */
  private static final class LocationSearchServiceFactory implements Provider<PlaceRemoteDataSource> {
    private final AppComponent component;

    LocationSearchServiceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public PlaceRemoteDataSource get() {
      // A null from the AppComponent raises an exception instead of being injected.
      return Preconditions.checkNotNullFromComponent(component.getRoomFilterRepository());
    }
  }

  private static final class LocationRemoteSourceFactory implements Provider<GeocoderDataSource> {
    private final AppComponent component;

    LocationRemoteSourceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public GeocoderDataSource get() {
      // Same null check; this provider and LocationLocalSourceFactory both yield
      // GeocoderDataSource from different accessors.
      return Preconditions.checkNotNullFromComponent(component.getUserSession());
    }
  }

  private static final class LocationLocalSourceFactory implements Provider<GeocoderDataSource> {
    private final AppComponent component;

    LocationLocalSourceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public GeocoderDataSource get() {
      return Preconditions.checkNotNullFromComponent(component.getAuthRepository());
    }
  }

  private static final class GeocoderServiceFactory implements Provider<EventStreamProvider> {
    private final AppComponent component;

    GeocoderServiceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventStreamProvider get() {
      // Result is used as the EventStreamProvider passed to the use case and PlacePresenter
      // factories.
      return Preconditions.checkNotNullFromComponent(component.getThreadExecutor());
    }
  }

  private static final class PlacesClientFactory implements Provider<EventStreamSource> {
    private final AppComponent component;

    PlacesClientFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventStreamSource get() {
      // Result is used as the EventStreamSource paired with the EventStreamProvider in those same
      // factories.
      return Preconditions.checkNotNullFromComponent(component.getPostExecutionThread());
    }
  }

  private static final class LocationMapperFactory implements Provider<PlaceSearchService> {
    private final AppComponent component;

    LocationMapperFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public PlaceSearchService get() {
      // Value returned here is the PlaceSearchService given to the city-from-location use case and
      // PlacePresenter.
      return Preconditions.checkNotNullFromComponent(component.getSearchRepository());
    }
  }

  private static final class LocationDataSourceFactory implements Provider<AppPreferences> {
    private final AppComponent component;

    LocationDataSourceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppPreferences get() {
      // Supplies the AppPreferences from which the CrashReporter is built.
      return Preconditions.checkNotNullFromComponent(component.getPreferencesHelper());
    }
  }

  private static final class ApplicationContextFactory implements Provider<Context> {
    private final AppComponent component;

    ApplicationContextFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Backs applicationContextProvider, whose Context goes to the ResourceHelper.
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }
  }
}
