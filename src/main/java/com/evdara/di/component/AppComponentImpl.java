/*
 * Assembles the application object graph in three stages. Builder collects the three modules, and
 * the private constructor stores them and calls initialize. initialize wires each provider field
 * from module factories, other provider fields and lambdas over the private create methods. The
 * public accessors only call get() on a field: the memoized fields hand every caller one instance,
 * while the eight unwrapped ones (the two feature booleans, the overview and room remote data
 * sources, the maps key, the app version, device info and Random) go back to their source each
 * time. The inject methods push values into objects built elsewhere through static injector
 * helpers, and getPremiumRepository and recommendedUserMapper assemble new objects on every call.
 */
package com.evdara.di.component;
import android.content.Context;
import android.location.Geocoder;

import com.evdara.BadiApplication;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.billing.AccountRepository;
import com.evdara.billing.FeedRepository;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.billing.SearchRepository;
import com.evdara.billing.UserRepository;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ErrorDialogPresenter;
import com.evdara.data.behavior.ApiFeatureFlagProvider;
import com.evdara.data.behavior.ApplicationFeatureFlagProvider;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.behavior.LocalFeatureToggles;
import com.evdara.data.behavior.SharedPreferencesFeatureToggles;
import com.evdara.data.notification.PushNotificationInjector;
import com.evdara.data.notification.PushNotificationService;
import com.evdara.data.repository.AvailabilityCache;
import com.evdara.data.repository.AvailabilityCacheFactory;
import com.evdara.data.repository.BookingService;
import com.evdara.data.repository.BookingServiceFactory;
import com.evdara.data.repository.ConfirmationService;
import com.evdara.data.repository.ConfirmationServiceFactory;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.repository.GeocoderDataSource;
import com.evdara.data.repository.OverviewRepository;
import com.evdara.data.repository.PlaceSearchService;
import com.evdara.data.repository.ProfileService;
import com.evdara.data.repository.ProfileServiceFactory;
import com.evdara.data.repository.ReservationService;
import com.evdara.data.repository.ReservationServiceFactory;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.data.repository.DataRequesterFactory;
import com.evdara.data.repository.api.OverviewRemoteDataSource;
import com.evdara.data.repository.api.PlaceRemoteDataSource;
import com.evdara.data.repository.api.RoomRemoteDataSource;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.repository.remote.GeocodeApi;
import com.evdara.data.repository.remote.HeadersInterceptor;
import com.evdara.data.repository.remote.InterceptorInjector;
import com.evdara.data.repository.remote.NotificationHelper;
import com.evdara.data.repository.remote.TokenAuthenticator;
import com.evdara.data.repository.remote.TokenAuthenticatorInjector;
import com.evdara.di.factory.EventStreamSourceFactory;
import com.evdara.di.factory.AppModule;
import com.evdara.di.factory.CanDeleteFactory;
import com.evdara.di.factory.CanEditFactory;
import com.evdara.di.factory.ChatRepositoryFactory;
import com.evdara.di.factory.ChatStateFactory;
import com.evdara.di.factory.ConfigFactory;
import com.evdara.di.factory.ConfigStringFactory;
import com.evdara.di.factory.ConnectionsSocketFactory;
import com.evdara.di.factory.ContextFactory;
import com.evdara.di.factory.ApplicationFeatureFlagProviderFactory;
import com.evdara.di.factory.JsonMapperFactory;
import com.evdara.di.factory.ApiEndpointFactory;
import com.evdara.di.factory.FeatureFlagModule;
import com.evdara.di.factory.GeocoderFactory;
import com.evdara.di.factory.GsonFactory;
import com.evdara.di.factory.GoogleMapsApiFactory;
import com.evdara.di.factory.PlaceRemoteDataSourceFactory;
import com.evdara.di.factory.SharedPreferencesFeatureTogglesFactory;
import com.evdara.di.factory.ErrorDialogPresenterFactory;
import com.evdara.di.factory.VersionNameFactory;
import com.evdara.di.factory.NotificationStoreFactory;
import com.evdara.di.factory.CrashReporterFactory;
import com.evdara.di.factory.OverviewRemoteDataSourceFactory;
import com.evdara.di.factory.CompletableApiFactory;
import com.evdara.di.factory.PlacesClientFactory;
import com.evdara.di.factory.FeatureFlagManagerFactory;
import com.evdara.di.factory.DeviceInfoFactory;
import com.evdara.di.factory.RoomModeMapperFactory;
import com.evdara.di.factory.AppPreferencesFactory;
import com.evdara.di.factory.NavigatorFactory;
import com.evdara.di.factory.EventStreamProviderFactory;
import com.evdara.di.factory.RandomFactory;
import com.evdara.di.factory.RoomCreationServiceFactory;
import com.evdara.di.factory.RequestServiceFactory;
import com.evdara.di.factory.BadiApiServiceFactory;
import com.evdara.di.factory.GeocodeApiFactory;
import com.evdara.di.factory.ListApiFactory;
import com.evdara.di.factory.DataApiFactory;
import com.evdara.di.factory.RetrofitFactory;
import com.evdara.di.factory.RetrofitModule;
import com.evdara.di.factory.ServiceFactory;
import com.evdara.di.factory.SessionFactory;
import com.evdara.di.factory.ApiFeatureFlagProviderFactory;
import com.evdara.di.factory.RoomRemoteDataSourceFactory;
import com.evdara.di.provider.ApiServiceProvider;
import com.evdara.di.provider.PaymentSessionProvider;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.preferences.DeviceInfo;
import com.evdara.places.GoogleMapsApi;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.navigation.Navigator;
import com.evdara.scheduler.IoSchedulerProvider;
import com.evdara.scheduler.MainSchedulerProvider;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import java.util.Random;

import javax.inject.Provider;

import retrofit2.Retrofit;
/**
 * The application-level graph, written by hand in the style of the other components (no Dagger
 * compiler): every provider is built once in initialize, the app-wide ones wrapped in
 * DoubleCheck so that each accessor hands out one shared instance. Mappers and other stateless
 * helpers are built anew on each request, as the create methods at the end show.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The modules are kept because the factories called in initialize take them as arguments;
     * Builder.build ensures none of the three is null.
     */
    private final AppModule appModule;
    private final RetrofitModule retrofitModule;
    private final FeatureFlagModule featureFlagModule;
    /**
     * Each provider field is assigned once, in initialize, which the constructor runs before
     * returning, so no accessor can see one unset.
     */
    private Provider<Context> contextProvider;
    private Provider<Gson> gsonProvider;
    private Provider<JsonMapper> jsonMapperProvider;
    private Provider<AppPreferences> preferencesHelperProvider;
    private Provider<Analytics> analyticsProvider;
    /**
     * Holds the CanEditFactory provider directly, without DoubleCheck, so each get() asks the
     * factory again; apiHostProvider and behaviorProvider read it.
     */
    private Provider<Boolean> debugBuildProvider;
    /**
     * Unwrapped like debugBuildProvider and read by the same two providers.
     */
    private Provider<Boolean> proguardReleaseProvider;
    private Provider<SharedPreferencesFeatureToggles> runtimeTogglesProvider;
    private Provider<String> apiHostProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<BadiApiService> apiServiceProvider;
    private Provider<GeocodeApi> googleMapsApiServiceProvider;
    private Provider<GoogleMapsApi> googleMapsApiProvider;
    private Provider<Geocoder> geocoderProvider;
    private Provider<CrashReporter> exceptionMonitorProvider;
    /**
     * Memoized and shared: getThreadExecutor returns it, and both feature-flag providers take it
     * as an argument.
     */
    private Provider<EventStreamProvider> threadExecutorProvider;
    private Provider<EventStreamSource> postExecutionThreadProvider;
    private Provider<ApiFeatureFlagProvider> apiFeatureFlagProvider;
    private Provider<ApplicationFeatureFlagProvider> applicationFeatureFlagProvider;
    private Provider<LocalFeatureToggles> localTogglesProvider;
    private Provider<FeatureFlagManager> behaviorProvider;
    private Provider<FeedRepository> propertyRepositoryProvider;
    private Provider<AvailabilityCache> configurationRepositoryProvider;
    private Provider<PlacesClient> placesClientProvider;
    private Provider<PlaceRemoteDataSource> roomFilterRepositoryProvider;
    /**
     * Left unwrapped; its only reader is the memoized roomRepositoryProvider lambda, which calls
     * get() on it once.
     */
    private Provider<OverviewRemoteDataSource> overviewRemoteDataSourceProvider;
    private Provider<OverviewRepository> roomRepositoryProvider;
    private Provider<ProfileService> messageRepositoryProvider;
    private Provider<RoomRemoteDataSource> roomRemoteDataSourceProvider;
    private Provider<RoomDraftRepository> profileRepositoryProvider;
    private Provider<String> mapsKeyProvider;
    /**
     * Two separate GeocoderDataSource providers: this one is built on the maps-key address
     * repository and userSessionProvider on the Geocoder one, so getAuthRepository and
     * getUserSession return different instances.
     */
    private Provider<GeocoderDataSource> authRepositoryProvider;
    private Provider<GeocoderDataSource> userSessionProvider;
    private Provider<ConfirmationService> notificationRepositoryProvider;
    private Provider<DataRequester> roomStoreProvider;
    /**
     * Holds a RoomModeMapper, the value getNavigator returns; the Navigator itself is in
     * appNavigatorProvider.
     */
    private Provider<RoomModeMapper> navigatorProvider;
    private Provider<ReservationService> placeRepositoryProvider;
    private Provider<RoomCreationService> sessionRepositoryProvider;
    private Provider<SearchRepository> deviceRepositoryProvider;
    private Provider<ErrorDialogPresenter> dateFormatterProvider;
    private Provider<String> appVersionProvider;
    private Provider<BookingService> profileStoreProvider;
    private Provider<NotificationHelper> notificationManagerProvider;
    /**
     * The domain DeviceInfo, unwrapped and read only by billingHelperProvider; createDeviceInfo
     * builds a different class, common.utils.DeviceInfo, for the push token updater.
     */
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<AccountRepository> billingHelperProvider;
    private Provider<UserRepository> userDataRepositoryProvider;
    private Provider<PlaceSearchService> searchRepositoryProvider;
    private Provider<ConnectionsSocket> connectionsSocketProvider;
    private Provider<Navigator> appNavigatorProvider;
    /**
     * A plain lambda with no memo: each get() calls RandomFactory.provideRandom again, and
     * createPushNotificationHandler calls it once per handler.
     */
    private Provider<Random> randomProvider;

    /**
     * initialize must run after the three module fields are assigned, because the factories it
     * calls read them.
     */
    private AppComponentImpl(AppModule appModuleParam, RetrofitModule retrofitModuleParam, FeatureFlagModule featureFlagModuleParam) {
        this.appModule = appModuleParam;
        this.retrofitModule = retrofitModuleParam;
        this.featureFlagModule = featureFlagModuleParam;
        initialize();
    }

    /**
     * The only way to obtain a component, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds every provider in dependency order: a provider must be assigned before the line that
     * passes it on.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
        // Assigned first because the runtime toggles, the geocoder, the places client, both
        // feature-flag providers and, through create methods, the image compressor and the push
        // objects all read the context.
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(this.appModule));
        this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(this.appModule));
        // Needs gsonProvider from the line above, and AppPreferences on the next line needs this
        // mapper, so these three must stay in this order.
        this.jsonMapperProvider = dagger.internal.DoubleCheck.provider(JsonMapperFactory.create(this.appModule, this.gsonProvider));
        this.preferencesHelperProvider = dagger.internal.DoubleCheck.provider(AppPreferencesFactory.create(this.appModule, this.jsonMapperProvider));
        // SessionFactory supplies the Analytics object that both retrofitProvider and
        // userDataRepositoryProvider take.
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(SessionFactory.create(this.appModule));
        this.debugBuildProvider = CanEditFactory.create(this.featureFlagModule);
        this.proguardReleaseProvider = CanDeleteFactory.create(this.featureFlagModule);
        // Depends on contextProvider and is read by apiHostProvider and behaviorProvider below.
        this.runtimeTogglesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesFeatureTogglesFactory.create(this.featureFlagModule, this.contextProvider));
        // The host is derived from the two flag booleans and the runtime toggles, then memoized;
        // Retrofit and the connections socket both take this provider, so they see the same host
        // string.
        this.apiHostProvider = dagger.internal.DoubleCheck.provider(ApiEndpointFactory.create(this.retrofitModule, this.debugBuildProvider, this.proguardReleaseProvider, this.runtimeTogglesProvider));
        // Must follow the host, context, JSON mapper, analytics and Gson providers; because it is
        // memoized, one Retrofit object backs apiServiceProvider.
        this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(this.retrofitModule, this.apiHostProvider, this.contextProvider, this.jsonMapperProvider, this.analyticsProvider, this.gsonProvider));
        // The BadiApiService built from that Retrofit is the one instance shared by most
        // repositories below, the token authenticator, the push token updater and the
        // InstanceIDService injection.
        this.apiServiceProvider = dagger.internal.DoubleCheck.provider(BadiApiServiceFactory.create(this.retrofitModule, this.retrofitProvider));
        // Built from the module alone, not from retrofitProvider, and read by
        // getGoogleMapsApiService and createRemoteGeocodeRepository.
        this.googleMapsApiServiceProvider = dagger.internal.DoubleCheck.provider(GeocodeApiFactory.create(this.retrofitModule));
        // Built with Gson; its only reader is the address repository under authRepositoryProvider.
        this.googleMapsApiProvider = dagger.internal.DoubleCheck.provider(GoogleMapsApiFactory.create(this.retrofitModule, this.gsonProvider));
        // Memoized Geocoder over the context, read by userSessionProvider and
        // createGeocoderLocationRepository.
        this.geocoderProvider = dagger.internal.DoubleCheck.provider(GeocoderFactory.create(this.appModule, this.contextProvider));
        this.exceptionMonitorProvider = dagger.internal.DoubleCheck.provider(CrashReporterFactory.create(this.appModule));
        // Memoized, so getThreadExecutor always yields one object; the two feature-flag providers
        // below take it, which is why it is assigned before them.
        this.threadExecutorProvider = dagger.internal.DoubleCheck.provider(EventStreamProviderFactory.create(this.appModule, MainSchedulerProvider::new));
        this.postExecutionThreadProvider = dagger.internal.DoubleCheck.provider(EventStreamSourceFactory.create(this.appModule, IoSchedulerProvider::new));
        // Needs the context, the API service and the executor, all assigned above;
        // behaviorProvider later combines it with the application flag provider.
        this.apiFeatureFlagProvider = dagger.internal.DoubleCheck.provider(ApiFeatureFlagProviderFactory.create(this.featureFlagModule, this.contextProvider, this.apiServiceProvider, this.threadExecutorProvider));
        this.applicationFeatureFlagProvider = dagger.internal.DoubleCheck.provider(ApplicationFeatureFlagProviderFactory.create(this.featureFlagModule, this.contextProvider, this.apiServiceProvider, this.threadExecutorProvider));
        this.localTogglesProvider = dagger.internal.DoubleCheck.provider(ConfigFactory.create(this.featureFlagModule));
        // Collects every flag source built above (the two booleans, the runtime and local toggles,
        // the API and application providers), so it must be the last of this group.
        this.behaviorProvider = dagger.internal.DoubleCheck.provider(FeatureFlagManagerFactory.create(this.featureFlagModule, this.debugBuildProvider, this.proguardReleaseProvider, this.runtimeTogglesProvider, this.localTogglesProvider, this.apiFeatureFlagProvider, this.applicationFeatureFlagProvider));
        // FeedRepository takes the API service and the API feature-flag provider, so it must
        // follow both.
        this.propertyRepositoryProvider = dagger.internal.DoubleCheck.provider(com.evdara.billing.FeedRepositoryFactory.create(this.apiServiceProvider, this.apiFeatureFlagProvider));
        // The mapper arguments are lambdas over create methods, so each time the inner remote
        // factory asks for a mapper a new one is built; only the outer AvailabilityCache is
        // memoized.
        this.configurationRepositoryProvider = dagger.internal.DoubleCheck.provider(AvailabilityCacheFactory.create(ListApiFactory.create(this.appModule, com.evdara.data.repository.remote.RemoteSearchRepositoryFactory.create(this.apiServiceProvider, () -> createRoomsSummaryMapper(), () -> createRoomsPaginatedMapper()))));
        this.placesClientProvider = dagger.internal.DoubleCheck.provider(PlacesClientFactory.create(this.appModule, this.contextProvider));
        // Same layering: two request composers and two mappers are passed as lambdas, and the
        // PlacesClient provider must already be assigned.
        this.roomFilterRepositoryProvider = dagger.internal.DoubleCheck.provider(PlaceRemoteDataSourceFactory.create(this.appModule, com.evdara.data.repository.remote.PlaceRepositoryFactory.create(this.placesClientProvider, () -> createPlaceRequestComposer(), () -> createPlaceSuggestionsRequestComposer(), () -> createPlaceAddressMapper(), () -> createPlaceToAddressMapper())));
        // Not memoized: each get() goes through OverviewRepositoryFactory again with the four
        // mapper lambdas.
        this.overviewRemoteDataSourceProvider = OverviewRemoteDataSourceFactory.create(this.appModule, com.evdara.data.repository.remote.OverviewRepositoryFactory.create(this.apiServiceProvider, () -> createOverviewMapper(), () -> createOverviewRoomsMapper(), () -> createOverviewProgressMapper(), () -> createListerScoreMapper()));
        // The memoized lambda calls overviewRemoteDataSourceProvider.get() only on the first
        // request, so the OverviewRepository keeps that one data source for the life of the
        // component.
        this.roomRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new OverviewRepository(this.overviewRemoteDataSourceProvider.get()));
        // The raw Provider cast lets the remote user repository provider be passed where
        // ProfileServiceFactory expects its own provider type; the method-level @SuppressWarnings
        // covers this unchecked conversion.
        this.messageRepositoryProvider = dagger.internal.DoubleCheck.provider(ProfileServiceFactory.create((Provider) com.evdara.data.repository.remote.RemoteUserRepositoryFactory.create(this.apiServiceProvider, () -> createPaymentMapper())));
        // Unwrapped: each get() runs createVideoFavoritesRepository through the factory again.
        // profileRepositoryProvider, assigned next, takes this provider.
        this.roomRemoteDataSourceProvider = RoomRemoteDataSourceFactory.create(this.appModule, () -> createVideoFavoritesRepository());
        // Mixes memoized providers (API service, preferences), lambdas over create methods, the
        // unwrapped room remote data source and two getInstance() results that are called here,
        // once, while initialize runs.
        this.profileRepositoryProvider = dagger.internal.DoubleCheck.provider(com.evdara.billing.RoomDraftRepositoryFactory.create(this.apiServiceProvider, this.preferencesHelperProvider, () -> createRoomDraftMapper(), () -> createSimilarRoomsMapper(), () -> createRoomMapper(), PaymentSessionProvider.getInstance(), ApiServiceProvider.getInstance(), this.roomRemoteDataSourceProvider, () -> createRoomDraftRequestMapper(), () -> createRentedRoomMapper(), () -> createRoomDescriptionTranslationMapper(), () -> createSavedMessageMapper()));
        // Unmemoized, so each get() asks ConfigStringFactory again for the key string.
        this.mapsKeyProvider = ConfigStringFactory.create(this.appModule);
        // Combines the maps key, the Maps API client and a fresh AddressMapper per request into
        // the GeocoderDataSource that getAuthRepository returns.
        this.authRepositoryProvider = dagger.internal.DoubleCheck.provider(ChatRepositoryFactory.create(this.appModule, com.evdara.data.repository.remote.GoogleMapsAddressRepositoryFactory.create(this.mapsKeyProvider, this.googleMapsApiProvider, () -> createAddressMapper())));
        // The second GeocoderDataSource, built on the Android Geocoder with its own AddressMapper
        // lambda.
        this.userSessionProvider = dagger.internal.DoubleCheck.provider(ChatStateFactory.create(this.appModule, com.evdara.geocoding.factory.GeocoderPlaceRepositoryFactory.create(this.geocoderProvider, () -> createAddressMapper())));
        // The ConfirmationService over createRemotePayoutRepository; getNotificationRepository
        // returns it, and it is the type the payout use cases and
        // PersonalInformationUseCaseFactory take.
        this.notificationRepositoryProvider = dagger.internal.DoubleCheck.provider(ConfirmationServiceFactory.create(() -> createRemotePayoutRepository()));
        // Seven mapper lambdas; createRoomMapper is passed directly, and createConnectionMapper
        // and createVisitResponseMapper each build their own RoomMapper, so every lambda call that
        // reaches createRoomMapper builds another room-mapping tree.
        this.roomStoreProvider = dagger.internal.DoubleCheck.provider(DataRequesterFactory.createService(DataApiFactory.create(this.appModule, com.evdara.data.repository.remote.MessageRemoteRepositoryFactory.create(this.apiServiceProvider, () -> createConnectionsPaginatedMapper(), () -> createConnectionMapper(), () -> createConnectionRequestMapper(), () -> createConnectionMessagesMapper(), () -> createVisitResponseMapper(), () -> createVisitFeedbackResponseMapper(), () -> createRoomMapper()))));
        this.navigatorProvider = dagger.internal.DoubleCheck.provider(RoomModeMapperFactory.create(this.appModule));
        // The ReservationService needs only the API service, wrapped twice: by the invitation
        // remote repository factory and by CompletableApiFactory.
        this.placeRepositoryProvider = dagger.internal.DoubleCheck.provider(ReservationServiceFactory.create(CompletableApiFactory.create(this.appModule, com.evdara.data.repository.remote.InvitationRemoteRepositoryFactory.create(this.apiServiceProvider))));
        // Reads profileRepositoryProvider, so it has to follow that assignment.
        this.sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(RoomCreationServiceFactory.create(this.appModule, this.profileRepositoryProvider));
        // The SearchRepository takes both createRoomSearchParamsMapper and
        // createSearchRoomsParamsFactory; the factory builds its own RoomSearchParamsMapper, so
        // the repository works with two independent ones.
        this.deviceRepositoryProvider = dagger.internal.DoubleCheck.provider(com.evdara.billing.SearchRepositoryFactory.create(this.apiServiceProvider, this.preferencesHelperProvider, this.jsonMapperProvider, () -> createRoomSearchParamsMapper(), () -> createSearchRoomsParamsFactory(), () -> createSearchResultsMapper(), () -> createSearchMarkersMapper()));
        this.dateFormatterProvider = dagger.internal.DoubleCheck.provider(ErrorDialogPresenterFactory.create(this.appModule));
        // Unmemoized: VersionNameFactory is asked each time getAppVersion runs.
        this.appVersionProvider = VersionNameFactory.create(this.appModule);
        // Eight mapper lambdas; createBookingMapper and createSecureBookingMapper each build a
        // BookingMapper, and each of those has its own RoomMapper and UserInfoMapper.
        this.profileStoreProvider = dagger.internal.DoubleCheck.provider(BookingServiceFactory.create(RequestServiceFactory.create(this.appModule, com.evdara.data.repository.remote.BookingRemoteRepositoryFactory.create(this.apiServiceProvider, () -> createMoveInMapper(), () -> createMoveOutMapper(), () -> createBookingMapper(), () -> createBookingProposalsMapper(), () -> createSecureBookingMapper(), () -> createBookingRequestFromConnectionMapper(), () -> createBookingRequestFromRoomMapper(), () -> createCheckoutSessionMapper()))));
        // Memoized, so getNotificationManager and every PushNotificationHandler receive the same
        // NotificationHelper.
        this.notificationManagerProvider = dagger.internal.DoubleCheck.provider(NotificationStoreFactory.create(this.appModule));
        this.deviceInfoProvider = DeviceInfoFactory.create(this.appModule);
        // Receives deviceInfoProvider itself rather than a DeviceInfo value, together with the
        // preferences and three mapper lambdas.
        this.billingHelperProvider = dagger.internal.DoubleCheck.provider(com.evdara.billing.AccountRepositoryFactory.create(this.apiServiceProvider, this.preferencesHelperProvider, () -> createPhoneCountriesMapper(), this.deviceInfoProvider, () -> createDeleteReasonRequestMapper(), () -> createPopUpMapper()));
        // Sixteen arguments in the order the factory expects; the result is also the credentials
        // store that injectTokenAuthenticator sets.
        this.userDataRepositoryProvider = dagger.internal.DoubleCheck.provider(com.evdara.billing.UserRepositoryProvider.create(this.apiServiceProvider, this.preferencesHelperProvider, () -> createNetPromoterScoreMapper(), () -> createPictureMapper(), () -> createUserInfoMapper(), () -> createMeMapper(), () -> createUserTypeMapper(), () -> createLegalMapper(), () -> createFilePartBuilder(), () -> createImageCompressor(), () -> createLegalRemoteMapper(), this.analyticsProvider, () -> createAccountSettingMapper(), () -> createAccountSettingRequestMapper(), () -> createMeUpdateRequestMapper(), () -> createGpsLocationRequestMapper()));
        // Two repository lambdas, the Geocoder-based one and the one over the geocode API, plus a
        // place address mapper.
        this.searchRepositoryProvider = dagger.internal.DoubleCheck.provider(ServiceFactory.create(this.appModule, com.evdara.billing.PlaceSearchRepositoryFactory.create(() -> createGeocoderLocationRepository(), () -> createRemoteGeocodeRepository(), () -> createPlaceAddressMapper())));
        // Shares apiHostProvider with Retrofit, so the socket and the REST client use the same
        // host string.
        this.connectionsSocketProvider = dagger.internal.DoubleCheck.provider(ConnectionsSocketFactory.create(this.appModule, this.apiHostProvider, this.preferencesHelperProvider, this.jsonMapperProvider, () -> createConnectionMapper(), () -> createMessageListMapper()));
        // Its only reader is injectTokenAuthenticator.
        this.appNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigatorFactory.create(this.appModule));
        // Unlike the fields above, a bare lambda: RandomFactory.provideRandom runs on every get().
        this.randomProvider = () -> RandomFactory.provideRandom(this.appModule);
    }

    /**
     * Every accessor only calls get() on its field, so whether it returns a shared object or a new
     * one follows from how initialize wrapped that field.
     */
    @Override
    public Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public GeocodeApi getGoogleMapsApiService() {
        return this.googleMapsApiServiceProvider.get();
    }

    @Override
    public BadiApiService getApiService() {
        return this.apiServiceProvider.get();
    }

    @Override
    public Geocoder getGeocoder() {
        return this.geocoderProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
        return this.analyticsProvider.get();
    }

    @Override
    public String getApiHost() {
        // Returns the memoized host: after the first call, changes to the runtime toggles do not
        // alter the returned string.
        return this.apiHostProvider.get();
    }

    @Override
    public CrashReporter getExceptionMonitor() {
        return this.exceptionMonitorProvider.get();
    }

    @Override
    public AvailabilityCache getConfigurationRepository() {
        return this.configurationRepositoryProvider.get();
    }

    @Override
    public FeedRepository getPropertyRepository() {
        return this.propertyRepositoryProvider.get();
    }

    @Override
    public PlaceRemoteDataSource getRoomFilterRepository() {
        return this.roomFilterRepositoryProvider.get();
    }

    @Override
    public OverviewRepository getRoomRepository() {
        // The same OverviewRepository on every call, the repository type the overview use cases
        // read from.
        return this.roomRepositoryProvider.get();
    }

    @Override
    public ProfileService getMessageRepository() {
        return this.messageRepositoryProvider.get();
    }

    @Override
    public RoomDraftRepository getProfileRepository() {
        return this.profileRepositoryProvider.get();
    }

    @Override
    public GeocoderDataSource getAuthRepository() {
        return this.authRepositoryProvider.get();
    }

    @Override
    public ConfirmationService getNotificationRepository() {
        // The memoized ConfirmationService, so every payout use case given this value shares one
        // RemotePayoutRepository behind it.
        return this.notificationRepositoryProvider.get();
    }

    @Override
    public DataRequester getRoomStore() {
        return this.roomStoreProvider.get();
    }

    @Override
    public RoomModeMapper getNavigator() {
        // Returns the RoomModeMapper held under this name.
        return this.navigatorProvider.get();
    }

    @Override
    public ReservationService getPlaceRepository() {
        return this.placeRepositoryProvider.get();
    }

    @Override
    public PlacesClient getPlacesClient() {
        return this.placesClientProvider.get();
    }

    @Override
    public RoomCreationService getSessionRepository() {
        return this.sessionRepositoryProvider.get();
    }

    @Override
    public SearchRepository getDeviceRepository() {
        return this.deviceRepositoryProvider.get();
    }

    @Override
    public GeocoderDataSource getUserSession() {
        // A different instance from getAuthRepository, although both have the same type.
        return this.userSessionProvider.get();
    }

    @Override
    public ErrorDialogPresenter getDateFormatter() {
        return this.dateFormatterProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return this.retrofitProvider.get();
    }

    @Override
    public AppPreferences getPreferencesHelper() {
        return this.preferencesHelperProvider.get();
    }

    @Override
    public String getAppVersion() {
        // Unmemoized, so VersionNameFactory is consulted on every call.
        return this.appVersionProvider.get();
    }

    @Override
    public EventStreamProvider getThreadExecutor() {
        return this.threadExecutorProvider.get();
    }

    @Override
    public EventStreamSource getPostExecutionThread() {
        return this.postExecutionThreadProvider.get();
    }

    @Override
    public BookingService getProfileStore() {
        return this.profileStoreProvider.get();
    }

    @Override
    public NotificationHelper getNotificationManager() {
        return this.notificationManagerProvider.get();
    }

    @Override
    public AccountRepository getBillingHelper() {
        return this.billingHelperProvider.get();
    }

    @Override
    public UserRepository getUserDataRepository() {
        return this.userDataRepositoryProvider.get();
    }

    @Override
    public FeatureFlagManager getBehaviorProvider() {
        return this.behaviorProvider.get();
    }

    /**
     * Nothing here is memoized: each call builds a new PremiumRepository with its own mapper tree,
     * reusing only the API service and the preferences.
     */
    @Override
    public com.evdara.data.repository.PremiumRepository getPremiumRepository() {
        // This single category mapper goes both to PremiumPlansMapper and to the
        // PaidPlanUpsellMapper built inside it.
        com.evdara.data.mapper.contract.PremiumPlanCategoryMapper categoryMapper = new com.evdara.data.mapper.contract.PremiumPlanCategoryMapper();
        // Likewise one instance, shared by PremiumCapabilityMapper and the CapabilityRepository.
        com.evdara.data.mapper.contract.CapabilityTypeMapper capabilityTypeMapper = new com.evdara.data.mapper.contract.CapabilityTypeMapper();
        return new com.evdara.data.repository.PremiumRepository(
                new com.evdara.data.repository.remote.CapabilityRepository(this.apiServiceProvider.get(),
                        new com.evdara.data.mapper.contract.PremiumPlansMapper(
                                new com.evdara.data.mapper.contract.PaidPlanItemsMapper(new com.evdara.data.mapper.contract.PaidPlanItemMapper()),
                                new com.evdara.data.mapper.contract.PaidPlanAdditionalInfoMapper(),
                                new com.evdara.data.mapper.contract.PaidPlanPricingMapper(), categoryMapper,
                                new com.evdara.data.mapper.contract.PaidPlanUpsellMapper(categoryMapper)),
                        createRoomMapper(),
                        new com.evdara.data.mapper.contract.PremiumCapabilityMapper(capabilityTypeMapper),
                        capabilityTypeMapper),
                new com.evdara.geocoding.factory.PreferencesCapabilitiesRepository(this.preferencesHelperProvider.get()));
    }

    @Override
    public PlaceSearchService getSearchRepository() {
        return this.searchRepositoryProvider.get();
    }

    @Override
    public ConnectionsSocket getConnectionsSocket() {
        return this.connectionsSocketProvider.get();
    }

    /**
     * The application has no injected members.
     */
    @Override
    public void injectApplication(BadiApplication target) {
    }

    /**
     * Analytics has no injected members.
     */
    @Override
    public void injectAnalytics(Analytics target) {
    }

    @Override
    public void injectTokenAuthenticator(TokenAuthenticator target) {
        // All five setters take their values at injection time; the API service, navigator,
        // preferences and user data repository are the shared memoized instances, while the error
        // mapper is new for this target.
        TokenAuthenticatorInjector.setService(target, this.apiServiceProvider.get());
        TokenAuthenticatorInjector.setNavigator(target, this.appNavigatorProvider.get());
        TokenAuthenticatorInjector.setErrorMapper(target, createNetworkErrorMapper());
        TokenAuthenticatorInjector.setSessionStore(target, this.preferencesHelperProvider.get());
        // The UserRepository from userDataRepositoryProvider goes in as the credentials store.
        TokenAuthenticatorInjector.setCredentialsStore(target, this.userDataRepositoryProvider.get());
    }

    @Override
    public void injectHeadersInterceptor(HeadersInterceptor target) {
        // Only the preferences are injected, through setTranslationStore.
        InterceptorInjector.setTranslationStore(target, this.preferencesHelperProvider.get());
    }

    @Override
    public void injectPushNotificationService(PushNotificationService target) {
        // Receives the shared JsonMapper; every other dependency below is built new for each
        // injection.
        PushNotificationInjector.setAnalyticsTracker(target, this.jsonMapperProvider.get());
        // A new PushNotificationHandler for each service injected, with its own Random and
        // lifecycle observer.
        PushNotificationInjector.setNotificationChannel(target, createPushNotificationHandler());
        PushNotificationInjector.setAccountSettings(target, createPushNotificationMapper());
        PushNotificationInjector.setNotificationPreferences(target, createPushContentMapper());
        PushNotificationInjector.setNotificationStatus(target, createPushNotificationRemoteMapper());
        PushNotificationInjector.setNotificationFormatter(target, createPushTokenUpdater());
        // Both of these take the application context and are new objects on each injection.
        PushNotificationInjector.setNotificationSettings(target, new com.evdara.data.notification.NotificationChannelManager(this.contextProvider.get()));
        PushNotificationInjector.setNotificationTracker(target, new com.evdara.data.notification.NotificationDisplayer(this.contextProvider.get()));
    }

    /**
     * Every create method returns a new object and calls its children's create methods, so nothing
     * beneath them is shared; two calls here yield two EmptyStateMappers.
     */
    private com.evdara.data.remote.mapper.RoomsSummaryMapper createRoomsSummaryMapper() {
        return new com.evdara.data.remote.mapper.RoomsSummaryMapper(createEmptyStateMapper());
    }

    private com.evdara.data.remote.mapper.EmptyStateMapper createEmptyStateMapper() {
        return new com.evdara.data.remote.mapper.EmptyStateMapper();
    }

    /**
     * Builds a SimilarRoomsMapper, and through it a whole RoomMapper, for every paginated mapper.
     */
    private com.evdara.mapping.RoomsPaginatedMapper createRoomsPaginatedMapper() {
        return new com.evdara.mapping.RoomsPaginatedMapper(createSimilarRoomsMapper(), createPaginationMapper());
    }

    private com.evdara.mapping.SimilarRoomsMapper createSimilarRoomsMapper() {
        return new com.evdara.mapping.SimilarRoomsMapper(createRoomMapper());
    }

    /**
     * Takes twenty-one child mappers, each created on the spot. PictureMapper alone appears ten
     * times: once directly, once inside PictureListMapper, four times inside UserInfoMapper and
     * four more inside LastBookingMapper's UserInfoMapper.
     */
    private com.evdara.mapping.RoomMapper createRoomMapper() {
        return new com.evdara.mapping.RoomMapper(createRoomPreferencesMapper(), createAmenityMapper(), createAmenityListMapper(), createRequestsSummaryMapper(), createPricingMapper(), createPictureMapper(), createPictureListMapper(), createUserInfoMapper(), createRoomActionsMapper(), createLastBookingMapper(), createPendingRangeMapper(), createOverviewActionMapper(), createRoomTrustMapper(), createMonthlyPricesMapper(), createBoostingMapper(), createRoomPictureMapper(), createStringListToSetMapper(), createActivityStatsMapper(), createVisitPreferencesMapper(), createSectionMapper(), createLabelMapper());
    }

    private com.evdara.data.remote.mapper.RoomPreferencesMapper createRoomPreferencesMapper() {
        return new com.evdara.data.remote.mapper.RoomPreferencesMapper(createListingStatusMapper());
    }

    private com.evdara.data.remote.mapper.ListingStatusMapper createListingStatusMapper() {
        return new com.evdara.data.remote.mapper.ListingStatusMapper();
    }

    private com.evdara.mapping.AmenityMapper createAmenityMapper() {
        return new com.evdara.mapping.AmenityMapper(createAmenityConverter());
    }

    private com.evdara.mapping.AmenityConverter createAmenityConverter() {
        return new com.evdara.mapping.AmenityConverter();
    }

    private com.evdara.mapping.AmenityListMapper createAmenityListMapper() {
        return new com.evdara.mapping.AmenityListMapper(createAmenityToHouseRuleMapper());
    }

    private com.evdara.mapping.AmenityToHouseRuleMapper createAmenityToHouseRuleMapper() {
        return new com.evdara.mapping.AmenityToHouseRuleMapper();
    }

    private com.evdara.data.remote.mapper.RequestsSummaryMapper createRequestsSummaryMapper() {
        return new com.evdara.data.remote.mapper.RequestsSummaryMapper();
    }

    private com.evdara.mapping.PricingMapper createPricingMapper() {
        return new com.evdara.mapping.PricingMapper();
    }

    private com.evdara.data.remote.mapper.PictureMapper createPictureMapper() {
        return new com.evdara.data.remote.mapper.PictureMapper();
    }

    private com.evdara.data.remote.mapper.PictureListMapper createPictureListMapper() {
        return new com.evdara.data.remote.mapper.PictureListMapper(createPictureMapper());
    }

    /**
     * Nine children. PictureMapper is created four times here: directly, inside PictureListMapper,
     * inside CompanyMapper and inside ReviewMapper's ReviewerMapper.
     */
    private com.evdara.data.remote.mapper.UserInfoMapper createUserInfoMapper() {
        return new com.evdara.data.remote.mapper.UserInfoMapper(createPictureMapper(), createPictureListMapper(), createAddressStringMapper(), createTrustMapper(), createCompanyMapper(), createSocialMediaLinkListMapper(), createReviewMapper(), createLanguageListMapper(), createOccupationMapper());
    }

    private com.evdara.data.remote.mapper.AddressStringMapper createAddressStringMapper() {
        return new com.evdara.data.remote.mapper.AddressStringMapper();
    }

    private com.evdara.data.remote.mapper.TrustMapper createTrustMapper() {
        return new com.evdara.data.remote.mapper.TrustMapper(createTrustItemMapper());
    }

    private com.evdara.data.remote.mapper.TrustItemMapper createTrustItemMapper() {
        return new com.evdara.data.remote.mapper.TrustItemMapper();
    }

    private com.evdara.data.remote.mapper.CompanyMapper createCompanyMapper() {
        return new com.evdara.data.remote.mapper.CompanyMapper(createPictureMapper());
    }

    private com.evdara.data.remote.mapper.SocialMediaLinkListMapper createSocialMediaLinkListMapper() {
        return new com.evdara.data.remote.mapper.SocialMediaLinkListMapper(createSocialMediaLinkMapper());
    }

    private com.evdara.data.remote.mapper.SocialMediaLinkMapper createSocialMediaLinkMapper() {
        return new com.evdara.data.remote.mapper.SocialMediaLinkMapper();
    }

    private com.evdara.mapper.review.ReviewMapper createReviewMapper() {
        return new com.evdara.mapper.review.ReviewMapper(createReviewerMapper());
    }

    private com.evdara.mapper.review.ReviewerMapper createReviewerMapper() {
        return new com.evdara.mapper.review.ReviewerMapper(createPictureMapper());
    }

    private com.evdara.data.remote.mapper.LanguageListMapper createLanguageListMapper() {
        return new com.evdara.data.remote.mapper.LanguageListMapper(createLanguageMapper());
    }

    private com.evdara.data.remote.mapper.LanguageMapper createLanguageMapper() {
        return new com.evdara.data.remote.mapper.LanguageMapper();
    }

    private com.evdara.data.remote.mapper.OccupationMapper createOccupationMapper() {
        return new com.evdara.data.remote.mapper.OccupationMapper();
    }

    private com.evdara.data.remote.mapper.RoomActionsMapper createRoomActionsMapper() {
        return new com.evdara.data.remote.mapper.RoomActionsMapper();
    }

    /**
     * Wraps a complete UserInfoMapper, which is why a RoomMapper holds two of them.
     */
    private com.evdara.data.remote.mapper.LastBookingMapper createLastBookingMapper() {
        return new com.evdara.data.remote.mapper.LastBookingMapper(createUserInfoMapper());
    }

    private com.evdara.data.remote.mapper.PendingRangeMapper createPendingRangeMapper() {
        return new com.evdara.data.remote.mapper.PendingRangeMapper();
    }

    private com.evdara.data.remote.mapper.OverviewActionMapper createOverviewActionMapper() {
        return new com.evdara.data.remote.mapper.OverviewActionMapper();
    }

    private com.evdara.data.remote.mapper.RoomTrustMapper createRoomTrustMapper() {
        return new com.evdara.data.remote.mapper.RoomTrustMapper();
    }

    private com.evdara.data.remote.mapper.MonthlyPricesMapper createMonthlyPricesMapper() {
        return new com.evdara.data.remote.mapper.MonthlyPricesMapper();
    }

    private com.evdara.data.remote.mapper.BoostingMapper createBoostingMapper() {
        return new com.evdara.data.remote.mapper.BoostingMapper();
    }

    private com.evdara.data.remote.mapper.RoomPictureMapper createRoomPictureMapper() {
        return new com.evdara.data.remote.mapper.RoomPictureMapper();
    }

    private com.evdara.data.remote.mapper.StringListToSetMapper createStringListToSetMapper() {
        return new com.evdara.data.remote.mapper.StringListToSetMapper();
    }

    private com.evdara.data.remote.mapper.ActivityStatsMapper createActivityStatsMapper() {
        return new com.evdara.data.remote.mapper.ActivityStatsMapper();
    }

    private com.evdara.data.remote.mapper.VisitPreferencesMapper createVisitPreferencesMapper() {
        // Built over IntegerEnumMapper; createVisitPreferencesReverseMapper is a separate class
        // with no children.
        return new com.evdara.data.remote.mapper.VisitPreferencesMapper(createIntegerEnumMapper());
    }

    private com.evdara.data.remote.mapper.IntegerEnumMapper createIntegerEnumMapper() {
        return new com.evdara.data.remote.mapper.IntegerEnumMapper();
    }

    private com.evdara.data.remote.mapper.SectionMapper createSectionMapper() {
        return new com.evdara.data.remote.mapper.SectionMapper(createElementMapper());
    }

    private com.evdara.data.remote.mapper.ElementMapper createElementMapper() {
        return new com.evdara.data.remote.mapper.ElementMapper();
    }

    private com.evdara.data.remote.mapper.LabelMapper createLabelMapper() {
        return new com.evdara.data.remote.mapper.LabelMapper(createLabelDescriptionMapper());
    }

    private com.evdara.data.remote.mapper.LabelDescriptionMapper createLabelDescriptionMapper() {
        return new com.evdara.data.remote.mapper.LabelDescriptionMapper();
    }

    /**
     * New for each caller; the paginated rooms, overview rooms, favorites, connections and
     * connection messages mappers each get their own.
     */
    private com.evdara.mapping.PaginationMapper createPaginationMapper() {
        return new com.evdara.mapping.PaginationMapper();
    }

    private com.evdara.places.PlaceRequestComposer createPlaceRequestComposer() {
        return new com.evdara.places.PlaceRequestComposer();
    }

    private com.evdara.places.PlaceSuggestionsRequestComposer createPlaceSuggestionsRequestComposer() {
        return new com.evdara.places.PlaceSuggestionsRequestComposer();
    }

    /**
     * Both the place remote data source and the place search repository take it through their own
     * lambdas, so each receives a separate instance.
     */
    private com.evdara.data.remote.mapper.PlaceAddressMapper createPlaceAddressMapper() {
        return new com.evdara.data.remote.mapper.PlaceAddressMapper();
    }

    private com.evdara.presentation.mapper.PlaceToAddressMapper createPlaceToAddressMapper() {
        return new com.evdara.presentation.mapper.PlaceToAddressMapper();
    }

    private com.evdara.data.remote.mapper.OverviewMapper createOverviewMapper() {
        return new com.evdara.data.remote.mapper.OverviewMapper(createOverviewSectionMapper());
    }

    private com.evdara.data.remote.mapper.OverviewSectionMapper createOverviewSectionMapper() {
        return new com.evdara.data.remote.mapper.OverviewSectionMapper();
    }

    /**
     * Uses the same two kinds of part as createRoomsPaginatedMapper, here for the overview rooms
     * section.
     */
    private com.evdara.data.remote.mapper.OverviewRoomsMapper createOverviewRoomsMapper() {
        return new com.evdara.data.remote.mapper.OverviewRoomsMapper(createSimilarRoomsMapper(), createPaginationMapper());
    }

    /**
     * Built over an OverviewActionMapper, a kind RoomMapper also creates for itself.
     */
    private com.evdara.data.remote.mapper.OverviewProgressMapper createOverviewProgressMapper() {
        return new com.evdara.data.remote.mapper.OverviewProgressMapper(createOverviewActionMapper());
    }

    private com.evdara.data.remote.mapper.ListerScoreMapper createListerScoreMapper() {
        return new com.evdara.data.remote.mapper.ListerScoreMapper();
    }

    private com.evdara.data.remote.mapper.PaymentMapper createPaymentMapper() {
        return new com.evdara.data.remote.mapper.PaymentMapper(createEmailMapper(), createAddressStringMapper());
    }

    private com.evdara.data.remote.mapper.EmailMapper createEmailMapper() {
        return new com.evdara.data.remote.mapper.EmailMapper();
    }

    /**
     * Reads apiServiceProvider at call time; because roomRemoteDataSourceProvider is unwrapped,
     * each get() on it leads here with a fresh mapper set.
     */
    private com.evdara.data.repository.remote.VideoFavoritesRepository createVideoFavoritesRepository() {
        return new com.evdara.data.repository.remote.VideoFavoritesRepository(this.apiServiceProvider.get(), createListingFlowRemoteMapper(), createRoomIdRequestMapper(), createVideoUploadRequestFactory(), createInitVideoUploadMapper(), createProcessVideoRequestMapper(), createFavoritesMapper());
    }

    /**
     * Starts a chain five levels deep: ListingFlow, Templates, TemplateItem, Fields and SizeUnit
     * mappers, each creating the next.
     */
    private com.evdara.data.mapper.booking.ListingFlowRemoteMapper createListingFlowRemoteMapper() {
        return new com.evdara.data.mapper.booking.ListingFlowRemoteMapper(createTemplatesRemoteMapper());
    }

    private com.evdara.data.mapper.booking.TemplatesRemoteMapper createTemplatesRemoteMapper() {
        return new com.evdara.data.mapper.booking.TemplatesRemoteMapper(createTemplateItemRemoteMapper());
    }

    private com.evdara.data.mapper.booking.TemplateItemRemoteMapper createTemplateItemRemoteMapper() {
        return new com.evdara.data.mapper.booking.TemplateItemRemoteMapper(createFieldsRemoteMapper());
    }

    private com.evdara.data.mapper.booking.FieldsRemoteMapper createFieldsRemoteMapper() {
        return new com.evdara.data.mapper.booking.FieldsRemoteMapper(createSizeUnitRemoteMapper());
    }

    private com.evdara.data.mapper.booking.SizeUnitRemoteMapper createSizeUnitRemoteMapper() {
        return new com.evdara.data.mapper.booking.SizeUnitRemoteMapper();
    }

    private com.evdara.data.remote.mapper.RoomIdRequestMapper createRoomIdRequestMapper() {
        return new com.evdara.data.remote.mapper.RoomIdRequestMapper();
    }

    private com.evdara.data.remote.mapper.VideoUploadRequestFactory createVideoUploadRequestFactory() {
        return new com.evdara.data.remote.mapper.VideoUploadRequestFactory();
    }

    private com.evdara.data.remote.mapper.InitVideoUploadMapper createInitVideoUploadMapper() {
        return new com.evdara.data.remote.mapper.InitVideoUploadMapper();
    }

    private com.evdara.data.remote.mapper.ProcessVideoRequestMapper createProcessVideoRequestMapper() {
        return new com.evdara.data.remote.mapper.ProcessVideoRequestMapper();
    }

    private com.evdara.data.remote.mapper.FavoritesMapper createFavoritesMapper() {
        return new com.evdara.data.remote.mapper.FavoritesMapper(createFavoritesDataItemMapper(), createPaginationMapper());
    }

    private com.evdara.data.remote.mapper.FavoritesDataItemMapper createFavoritesDataItemMapper() {
        return new com.evdara.data.remote.mapper.FavoritesDataItemMapper(createPictureListMapper());
    }

    /**
     * Reuses nine of RoomMapper's child kinds plus a SettingsMapper, but has no UserInfoMapper, so
     * it carries only the PictureMapper inside its PictureListMapper.
     */
    private com.evdara.data.remote.mapper.RoomDraftMapper createRoomDraftMapper() {
        return new com.evdara.data.remote.mapper.RoomDraftMapper(createRoomPreferencesMapper(), createAmenityMapper(), createAmenityListMapper(), createPricingMapper(), createPictureListMapper(), createPendingRangeMapper(), createRoomPictureMapper(), createStringListToSetMapper(), createSettingsMapper(), createVisitPreferencesMapper());
    }

    private com.evdara.data.remote.mapper.SettingsMapper createSettingsMapper() {
        return new com.evdara.data.remote.mapper.SettingsMapper();
    }

    /**
     * Maps the other way, over the data.remote AmenityMapper, remote pricing, set-to-list and
     * reverse visit preferences mappers; PictureListMapper is its only child kind in common with
     * RoomDraftMapper.
     */
    private com.evdara.data.remote.mapper.RoomDraftRequestMapper createRoomDraftRequestMapper() {
        return new com.evdara.data.remote.mapper.RoomDraftRequestMapper(createMapperAmenityMapper(), createPricingRemoteMapper(), createPictureListMapper(), createSetToStringListMapper(), createVisitPreferencesReverseMapper());
    }

    /**
     * Not the mapping.AmenityMapper of createAmenityMapper: this is the data.remote.mapper class,
     * built over AmenityRemoteMapper, which RoomSearchParamsMapper also uses.
     */
    private com.evdara.data.remote.mapper.AmenityMapper createMapperAmenityMapper() {
        return new com.evdara.data.remote.mapper.AmenityMapper(createAmenityRemoteMapper());
    }

    private com.evdara.data.remote.mapper.AmenityRemoteMapper createAmenityRemoteMapper() {
        return new com.evdara.data.remote.mapper.AmenityRemoteMapper();
    }

    private com.evdara.data.remote.mapper.PricingRemoteMapper createPricingRemoteMapper() {
        return new com.evdara.data.remote.mapper.PricingRemoteMapper();
    }

    private com.evdara.data.remote.mapper.SetToStringListMapper createSetToStringListMapper() {
        return new com.evdara.data.remote.mapper.SetToStringListMapper();
    }

    private com.evdara.data.remote.mapper.VisitPreferencesReverseMapper createVisitPreferencesReverseMapper() {
        return new com.evdara.data.remote.mapper.VisitPreferencesReverseMapper();
    }

    private com.evdara.data.remote.mapper.RentedRoomMapper createRentedRoomMapper() {
        return new com.evdara.data.remote.mapper.RentedRoomMapper();
    }

    private com.evdara.data.remote.mapper.RoomDescriptionTranslationMapper createRoomDescriptionTranslationMapper() {
        return new com.evdara.data.remote.mapper.RoomDescriptionTranslationMapper();
    }

    private com.evdara.data.remote.mapper.SavedMessageMapper createSavedMessageMapper() {
        return new com.evdara.data.remote.mapper.SavedMessageMapper();
    }

    /**
     * The data.remote.mapper.AddressMapper over an EmptyHolder; both GeocoderDataSource providers
     * reach it through their own lambdas.
     */
    private com.evdara.data.remote.mapper.AddressMapper createAddressMapper() {
        return new com.evdara.data.remote.mapper.AddressMapper(createEmptyHolder());
    }

    private com.evdara.common.utils.EmptyHolder createEmptyHolder() {
        return new com.evdara.common.utils.EmptyHolder();
    }

    /**
     * Reads the API service at call time. PayoutInformationMapper is built twice: once as its own
     * argument and once inside PayoutDetailsMapper.
     */
    private com.evdara.data.repository.remote.RemotePayoutRepository createRemotePayoutRepository() {
        return new com.evdara.data.repository.remote.RemotePayoutRepository(this.apiServiceProvider.get(), createPayoutDetailsMapper(), createCountryCodeRequestMapper(), createPayoutInformationMapper(), createBankAccountMapper());
    }

    private com.evdara.data.remote.mapper.PayoutDetailsMapper createPayoutDetailsMapper() {
        return new com.evdara.data.remote.mapper.PayoutDetailsMapper(createPayoutInformationMapper(), createPayoutMethodMapper());
    }

    private com.evdara.data.remote.mapper.PayoutInformationMapper createPayoutInformationMapper() {
        return new com.evdara.data.remote.mapper.PayoutInformationMapper();
    }

    private com.evdara.data.remote.mapper.PayoutMethodMapper createPayoutMethodMapper() {
        return new com.evdara.data.remote.mapper.PayoutMethodMapper();
    }

    private com.evdara.data.remote.mapper.CountryCodeRequestMapper createCountryCodeRequestMapper() {
        return new com.evdara.data.remote.mapper.CountryCodeRequestMapper();
    }

    private com.evdara.data.remote.mapper.BankAccountMapper createBankAccountMapper() {
        return new com.evdara.data.remote.mapper.BankAccountMapper();
    }

    private com.evdara.data.remote.mapper.ConnectionsPaginatedMapper createConnectionsPaginatedMapper() {
        return new com.evdara.data.remote.mapper.ConnectionsPaginatedMapper(createConnectionsMapper(), createPaginationMapper());
    }

    private com.evdara.data.remote.mapper.ConnectionsMapper createConnectionsMapper() {
        return new com.evdara.data.remote.mapper.ConnectionsMapper(createConnectionMapper());
    }

    /**
     * Seven children; createRoomMapper is reached twice, directly and through
     * createVisitResponseMapper, so each ConnectionMapper holds two RoomMappers.
     */
    private com.evdara.data.remote.mapper.ConnectionMapper createConnectionMapper() {
        return new com.evdara.data.remote.mapper.ConnectionMapper(createConnectionStatusMapper(), createConnectionActionsMapper(), createUserInfoMapper(), createRoomMapper(), createStringToIdMapper(), createVisitResponseMapper(), createActionsMapper());
    }

    private com.evdara.data.remote.mapper.ConnectionStatusMapper createConnectionStatusMapper() {
        return new com.evdara.data.remote.mapper.ConnectionStatusMapper();
    }

    private com.evdara.data.remote.mapper.ConnectionActionsMapper createConnectionActionsMapper() {
        return new com.evdara.data.remote.mapper.ConnectionActionsMapper();
    }

    private com.evdara.data.remote.mapper.StringToIdMapper createStringToIdMapper() {
        return new com.evdara.data.remote.mapper.StringToIdMapper();
    }

    /**
     * Its MessageMapper brings one more UserInfoMapper, in addition to the one passed directly.
     */
    private com.evdara.data.remote.mapper.VisitResponseMapper createVisitResponseMapper() {
        return new com.evdara.data.remote.mapper.VisitResponseMapper(createRoomMapper(), createUserInfoMapper(), createActionMapper(), createVisitExpressInfoMapper(), createMessageMapper(), createVisitOverviewActionMapper());
    }

    private com.evdara.data.remote.mapper.ActionMapper createActionMapper() {
        return new com.evdara.data.remote.mapper.ActionMapper();
    }

    private com.evdara.data.remote.mapper.VisitExpressInfoMapper createVisitExpressInfoMapper() {
        return new com.evdara.data.remote.mapper.VisitExpressInfoMapper();
    }

    /**
     * Also the child of MessageListMapper, which the connections socket and the connection
     * messages mapper each build separately.
     */
    private com.evdara.data.remote.mapper.MessageMapper createMessageMapper() {
        return new com.evdara.data.remote.mapper.MessageMapper(createUserInfoMapper(), createStringToIdMapper(), createStringToCarrierMapper());
    }

    private com.evdara.data.remote.mapper.StringToCarrierMapper createStringToCarrierMapper() {
        return new com.evdara.data.remote.mapper.StringToCarrierMapper();
    }

    private com.evdara.data.remote.mapper.VisitOverviewActionMapper createVisitOverviewActionMapper() {
        return new com.evdara.data.remote.mapper.VisitOverviewActionMapper(createStringToOptionMapper(), createStatusTypeMapper());
    }

    private com.evdara.data.remote.mapper.StringToOptionMapper createStringToOptionMapper() {
        return new com.evdara.data.remote.mapper.StringToOptionMapper();
    }

    private com.evdara.data.remote.mapper.StatusTypeMapper createStatusTypeMapper() {
        return new com.evdara.data.remote.mapper.StatusTypeMapper();
    }

    private com.evdara.data.remote.mapper.ActionsMapper createActionsMapper() {
        return new com.evdara.data.remote.mapper.ActionsMapper(createActionTypeMapper());
    }

    private com.evdara.data.remote.mapper.ActionTypeMapper createActionTypeMapper() {
        return new com.evdara.data.remote.mapper.ActionTypeMapper();
    }

    private com.evdara.data.remote.mapper.ConnectionRequestMapper createConnectionRequestMapper() {
        return new com.evdara.data.remote.mapper.ConnectionRequestMapper(createUserInfoMapper(), createRoomMapper());
    }

    private com.evdara.data.remote.mapper.ConnectionMessagesMapper createConnectionMessagesMapper() {
        return new com.evdara.data.remote.mapper.ConnectionMessagesMapper(createMessageListMapper(), createPaginationMapper());
    }

    private com.evdara.data.remote.mapper.MessageListMapper createMessageListMapper() {
        return new com.evdara.data.remote.mapper.MessageListMapper(createMessageMapper());
    }

    private com.evdara.data.remote.mapper.VisitFeedbackResponseMapper createVisitFeedbackResponseMapper() {
        return new com.evdara.data.remote.mapper.VisitFeedbackResponseMapper(createActionMapper());
    }

    /**
     * Eleven children; it shares the data.remote AmenityMapper kind with RoomDraftRequestMapper,
     * and CoordinatesMapper and LocationRemoteMapper with createGpsLocationRequestMapper.
     */
    private com.evdara.data.remote.mapper.RoomSearchParamsMapper createRoomSearchParamsMapper() {
        return new com.evdara.data.remote.mapper.RoomSearchParamsMapper(createMapperAmenityMapper(), createBookingPropertyIdsMapper(), createLocationRemoteMapper(), createCoordinatesMapper(), createBoundsMapper(), createTenantsMapper(), createAmenityIdMapper(), createGenderMapper(), createStringListMapper(), createBookingTypeNamesMapper(), createTagsMapper());
    }

    private com.evdara.data.remote.mapper.BookingPropertyIdsMapper createBookingPropertyIdsMapper() {
        return new com.evdara.data.remote.mapper.BookingPropertyIdsMapper();
    }

    private com.evdara.data.remote.mapper.LocationRemoteMapper createLocationRemoteMapper() {
        return new com.evdara.data.remote.mapper.LocationRemoteMapper();
    }

    private com.evdara.data.remote.mapper.CoordinatesMapper createCoordinatesMapper() {
        return new com.evdara.data.remote.mapper.CoordinatesMapper();
    }

    private com.evdara.data.remote.mapper.BoundsMapper createBoundsMapper() {
        return new com.evdara.data.remote.mapper.BoundsMapper();
    }

    private com.evdara.data.remote.mapper.TenantsMapper createTenantsMapper() {
        return new com.evdara.data.remote.mapper.TenantsMapper();
    }

    private com.evdara.data.remote.mapper.AmenityIdMapper createAmenityIdMapper() {
        return new com.evdara.data.remote.mapper.AmenityIdMapper();
    }

    private com.evdara.data.remote.mapper.GenderMapper createGenderMapper() {
        return new com.evdara.data.remote.mapper.GenderMapper();
    }

    private com.evdara.data.remote.mapper.StringListMapper createStringListMapper() {
        return new com.evdara.data.remote.mapper.StringListMapper();
    }

    private com.evdara.data.remote.mapper.BookingTypeNamesMapper createBookingTypeNamesMapper() {
        return new com.evdara.data.remote.mapper.BookingTypeNamesMapper();
    }

    private com.evdara.data.remote.mapper.TagsMapper createTagsMapper() {
        return new com.evdara.data.remote.mapper.TagsMapper();
    }

    /**
     * Wraps its own RoomSearchParamsMapper, separate from the one the search repository receives
     * directly.
     */
    private com.evdara.data.remote.mapper.SearchRoomsParamsFactory createSearchRoomsParamsFactory() {
        return new com.evdara.data.remote.mapper.SearchRoomsParamsFactory(createRoomSearchParamsMapper());
    }

    private com.evdara.data.remote.mapper.SearchResultsMapper createSearchResultsMapper() {
        return new com.evdara.data.remote.mapper.SearchResultsMapper(createFeedResultsMapper(), createMetadataMapper());
    }

    private com.evdara.data.remote.mapper.FeedResultsMapper createFeedResultsMapper() {
        return new com.evdara.data.remote.mapper.FeedResultsMapper(createStringToStatusMapper());
    }

    private com.evdara.data.remote.mapper.StringToStatusMapper createStringToStatusMapper() {
        return new com.evdara.data.remote.mapper.StringToStatusMapper();
    }

    private com.evdara.data.remote.mapper.MetadataMapper createMetadataMapper() {
        return new com.evdara.data.remote.mapper.MetadataMapper();
    }

    private com.evdara.data.remote.mapper.SearchMarkersMapper createSearchMarkersMapper() {
        return new com.evdara.data.remote.mapper.SearchMarkersMapper(createMarkerResultsMapper());
    }

    private com.evdara.data.remote.mapper.MarkerResultsMapper createMarkerResultsMapper() {
        return new com.evdara.data.remote.mapper.MarkerResultsMapper();
    }

    private com.evdara.data.remote.mapper.MoveInMapper createMoveInMapper() {
        return new com.evdara.data.remote.mapper.MoveInMapper(createMoveDatesMapper());
    }

    /**
     * New for each caller; MoveInMapper and MoveOutInfoMapper each get their own.
     */
    private com.evdara.data.remote.mapper.MoveDatesMapper createMoveDatesMapper() {
        return new com.evdara.data.remote.mapper.MoveDatesMapper();
    }

    private com.evdara.data.remote.mapper.MoveOutMapper createMoveOutMapper() {
        return new com.evdara.data.remote.mapper.MoveOutMapper(createMoveOutInfoMapper());
    }

    private com.evdara.data.remote.mapper.MoveOutInfoMapper createMoveOutInfoMapper() {
        return new com.evdara.data.remote.mapper.MoveOutInfoMapper(createMoveDatesMapper());
    }

    private com.evdara.data.remote.mapper.BookingMapper createBookingMapper() {
        return new com.evdara.data.remote.mapper.BookingMapper(createRoomMapper(), createUserInfoMapper(), createBookingPricingMapper());
    }

    private com.evdara.data.remote.mapper.BookingPricingMapper createBookingPricingMapper() {
        return new com.evdara.data.remote.mapper.BookingPricingMapper();
    }

    private com.evdara.data.remote.mapper.BookingProposalsMapper createBookingProposalsMapper() {
        return new com.evdara.data.remote.mapper.BookingProposalsMapper(createBookingProposalMapper());
    }

    private com.evdara.data.remote.mapper.BookingProposalMapper createBookingProposalMapper() {
        return new com.evdara.data.remote.mapper.BookingProposalMapper(createUserInfoMapper());
    }

    /**
     * Builds a second BookingMapper, with its own RoomMapper and UserInfoMapper, next to the one
     * profileStoreProvider receives from createBookingMapper.
     */
    private com.evdara.data.remote.mapper.SecureBookingMapper createSecureBookingMapper() {
        return new com.evdara.data.remote.mapper.SecureBookingMapper(createBookingMapper(), createStrongAuthenticationMapper());
    }

    private com.evdara.data.remote.mapper.StrongAuthenticationMapper createStrongAuthenticationMapper() {
        return new com.evdara.data.remote.mapper.StrongAuthenticationMapper();
    }

    private com.evdara.data.remote.mapper.BookingRequestFromConnectionMapper createBookingRequestFromConnectionMapper() {
        return new com.evdara.data.remote.mapper.BookingRequestFromConnectionMapper();
    }

    private com.evdara.data.remote.mapper.BookingRequestFromRoomMapper createBookingRequestFromRoomMapper() {
        return new com.evdara.data.remote.mapper.BookingRequestFromRoomMapper();
    }

    private com.evdara.data.remote.mapper.CheckoutSessionMapper createCheckoutSessionMapper() {
        return new com.evdara.data.remote.mapper.CheckoutSessionMapper();
    }

    /**
     * Made through PhoneCountriesMapperFactory.create rather than a constructor, with a new
     * CountryMapper.
     */
    private com.evdara.data.remote.mapper.PhoneCountriesMapper createPhoneCountriesMapper() {
        return com.evdara.data.remote.mapper.PhoneCountriesMapperFactory.create(createCountryMapper());
    }

    private com.evdara.data.remote.mapper.CountryMapper createCountryMapper() {
        return new com.evdara.data.remote.mapper.CountryMapper();
    }

    private com.evdara.data.remote.mapper.DeleteReasonRequestMapper createDeleteReasonRequestMapper() {
        return new com.evdara.data.remote.mapper.DeleteReasonRequestMapper();
    }

    /**
     * Three children, two of them with children of their own: a SearchTypeMapper and an
     * ActionTypeParser.
     */
    private com.evdara.data.remote.mapper.PopUpMapper createPopUpMapper() {
        return new com.evdara.data.remote.mapper.PopUpMapper(createPopUpScreenTypeMapper(), createPopupBodyMapper(), createDynamicPopupCtaMapper());
    }

    private com.evdara.data.remote.mapper.PopUpScreenTypeMapper createPopUpScreenTypeMapper() {
        return new com.evdara.data.remote.mapper.PopUpScreenTypeMapper();
    }

    private com.evdara.data.remote.mapper.PopupBodyMapper createPopupBodyMapper() {
        return new com.evdara.data.remote.mapper.PopupBodyMapper(createSearchTypeMapper());
    }

    private com.evdara.data.remote.mapper.SearchTypeMapper createSearchTypeMapper() {
        return new com.evdara.data.remote.mapper.SearchTypeMapper();
    }

    private com.evdara.data.remote.mapper.DynamicPopupCtaMapper createDynamicPopupCtaMapper() {
        return new com.evdara.data.remote.mapper.DynamicPopupCtaMapper(createActionTypeParser());
    }

    private com.evdara.data.remote.mapper.ActionTypeParser createActionTypeParser() {
        return new com.evdara.data.remote.mapper.ActionTypeParser();
    }

    private com.evdara.data.remote.mapper.NetPromoterScoreMapper createNetPromoterScoreMapper() {
        return new com.evdara.data.remote.mapper.NetPromoterScoreMapper();
    }

    private com.evdara.data.remote.mapper.MeMapper createMeMapper() {
        return new com.evdara.data.remote.mapper.MeMapper(createUserInfoMapper());
    }

    private com.evdara.data.remote.mapper.UserTypeMapper createUserTypeMapper() {
        return new com.evdara.data.remote.mapper.UserTypeMapper();
    }

    private com.evdara.data.remote.mapper.LegalMapper createLegalMapper() {
        return new com.evdara.data.remote.mapper.LegalMapper();
    }

    private com.evdara.data.repository.remote.FilePartBuilder createFilePartBuilder() {
        return new com.evdara.data.repository.remote.FilePartBuilder();
    }

    /**
     * Built through ImageCompressorFactory.newInstance with the application context and a new
     * Clock each time.
     */
    private com.evdara.data.repository.remote.ImageCompressor createImageCompressor() {
        return com.evdara.data.repository.remote.ImageCompressorFactory.newInstance(this.contextProvider.get(), createClock());
    }

    private com.evdara.common.utils.Clock createClock() {
        return new com.evdara.common.utils.Clock();
    }

    private com.evdara.data.remote.mapper.LegalRemoteMapper createLegalRemoteMapper() {
        return new com.evdara.data.remote.mapper.LegalRemoteMapper();
    }

    private com.evdara.data.remote.mapper.AccountSettingMapper createAccountSettingMapper() {
        return new com.evdara.data.remote.mapper.AccountSettingMapper();
    }

    private com.evdara.data.remote.mapper.AccountSettingRequestMapper createAccountSettingRequestMapper() {
        return new com.evdara.data.remote.mapper.AccountSettingRequestMapper();
    }

    /**
     * Five children, including new LanguageList, Occupation and PictureList mappers rather than
     * those inside a UserInfoMapper.
     */
    private com.evdara.data.remote.mapper.MeUpdateRequestMapper createMeUpdateRequestMapper() {
        return new com.evdara.data.remote.mapper.MeUpdateRequestMapper(createLanguageListMapper(), createOccupationMapper(), createSocialMediaLinkRemoteListMapper(), createPictureListMapper(), createTagsRemoteMapper());
    }

    private com.evdara.data.remote.mapper.SocialMediaLinkRemoteListMapper createSocialMediaLinkRemoteListMapper() {
        return new com.evdara.data.remote.mapper.SocialMediaLinkRemoteListMapper(createSocialMediaLinkRemoteMapper());
    }

    private com.evdara.data.remote.mapper.SocialMediaLinkRemoteMapper createSocialMediaLinkRemoteMapper() {
        return new com.evdara.data.remote.mapper.SocialMediaLinkRemoteMapper();
    }

    private com.evdara.data.remote.mapper.TagsRemoteMapper createTagsRemoteMapper() {
        return new com.evdara.data.remote.mapper.TagsRemoteMapper();
    }

    private com.evdara.data.remote.mapper.GpsLocationRequestMapper createGpsLocationRequestMapper() {
        return new com.evdara.data.remote.mapper.GpsLocationRequestMapper(createCoordinatesMapper(), createLocationRemoteMapper());
    }

    /**
     * Uses com.evdara.mapping.AddressMapper, a different class from the
     * data.remote.mapper.AddressMapper of createAddressMapper, together with the memoized
     * Geocoder.
     */
    private com.evdara.data.repository.remote.GeocoderLocationRepository createGeocoderLocationRepository() {
        return new com.evdara.data.repository.remote.GeocoderLocationRepository(this.geocoderProvider.get(), createMappingAddressMapper());
    }

    private com.evdara.mapping.AddressMapper createMappingAddressMapper() {
        return new com.evdara.mapping.AddressMapper();
    }

    /**
     * Built on googleMapsApiServiceProvider (the GeocodeApi), not on googleMapsApiProvider.
     */
    private com.evdara.data.repository.remote.RemoteGeocodeRepository createRemoteGeocodeRepository() {
        return new com.evdara.data.repository.remote.RemoteGeocodeRepository(this.googleMapsApiServiceProvider.get(), createEmptyListMapper());
    }

    private com.evdara.mapping.EmptyListMapper createEmptyListMapper() {
        return new com.evdara.mapping.EmptyListMapper();
    }

    /**
     * Mixes shared values (context, notification helper, preferences) with a Random fresh from
     * randomProvider and a new AppLifecycleObserver.
     */
    private com.evdara.data.notification.PushNotificationHandler createPushNotificationHandler() {
        return new com.evdara.data.notification.PushNotificationHandler(this.contextProvider.get(), this.notificationManagerProvider.get(), this.randomProvider.get(), this.preferencesHelperProvider.get(), createAppLifecycleObserver());
    }

    private com.evdara.common.utils.AppLifecycleObserver createAppLifecycleObserver() {
        return new com.evdara.common.utils.AppLifecycleObserver();
    }

    private com.evdara.data.remote.mapper.PushNotificationMapper createPushNotificationMapper() {
        return new com.evdara.data.remote.mapper.PushNotificationMapper();
    }

    private com.evdara.data.remote.mapper.PushContentMapper createPushContentMapper() {
        return new com.evdara.data.remote.mapper.PushContentMapper();
    }

    private com.evdara.data.remote.mapper.PushNotificationRemoteMapper createPushNotificationRemoteMapper() {
        return new com.evdara.data.remote.mapper.PushNotificationRemoteMapper();
    }

    /**
     * Takes the new common.utils.DeviceInfo from createDeviceInfo, not the domain DeviceInfo of
     * deviceInfoProvider, and a new AppVersionProvider rather than appVersionProvider.
     */
    private com.evdara.data.notification.PushTokenUpdater createPushTokenUpdater() {
        return new com.evdara.data.notification.PushTokenUpdater(this.contextProvider.get(), this.apiServiceProvider.get(), this.preferencesHelperProvider.get(), createDeviceInfo(), createAppVersionProvider());
    }

    private com.evdara.common.utils.DeviceInfo createDeviceInfo() {
        return new com.evdara.common.utils.DeviceInfo();
    }

    private com.evdara.common.utils.AppVersionProvider createAppVersionProvider() {
        return new com.evdara.common.utils.AppVersionProvider();
    }

    /**
     * New for every token authenticator injected.
     */
    private com.evdara.data.remote.mapper.NetworkErrorMapper createNetworkErrorMapper() {
        return new com.evdara.data.remote.mapper.NetworkErrorMapper();
    }

    // part account

    // part search

    // part room

    // part inbox

    // part booking

    // part lister
    /** The user mapper of this graph, for the recommendations module's graph (its recommended seekers). */
    public com.evdara.data.remote.mapper.UserInfoMapper recommendedUserMapper() {
        // Each call returns a new UserInfoMapper tree, with its four PictureMappers, not one of
        // the instances held inside this graph's repositories.
        return createUserInfoMapper();
    }

    // part premium

    // part push
    @Override
    public void inject(com.evdara.data.repository.remote.InstanceIDService target) {
        // A new RemoteSource over the shared API service for each injected target.
        com.evdara.data.repository.remote.InstanceIDServiceInjector.setRemoteSource(target, new com.evdara.data.repository.remote.RemoteSource(this.apiServiceProvider.get()));
        // The shared AppPreferences goes in as the session repository.
        com.evdara.data.repository.remote.InstanceIDServiceInjector.setSessionRepository(target, this.preferencesHelperProvider.get());
    }

    /**
     * Each setter rejects null at once, and build fills in the optional modules.
     */
    public static final class Builder {
        private AppModule appModule;
        private RetrofitModule retrofitModule;
        private FeatureFlagModule featureFlagModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull throws NullPointerException for null, so a null module
            // fails here and not during initialize.
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder retrofitModule(RetrofitModule retrofitModule) {
            this.retrofitModule = dagger.internal.Preconditions.checkNotNull(retrofitModule);
            return this;
        }

        public Builder featureFlagModule(FeatureFlagModule featureFlagModule) {
            this.featureFlagModule = dagger.internal.Preconditions.checkNotNull(featureFlagModule);
            return this;
        }

        /**
         * AppModule needs the application Context, so it must be given; the other two modules
         * are made here when not given.
         */
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming AppModule if
            // appModule(...) was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.retrofitModule == null) {
                // Default modules come from their no-argument constructors.
                this.retrofitModule = new RetrofitModule();
            }
            if (this.featureFlagModule == null) {
                this.featureFlagModule = new FeatureFlagModule();
            }
            // Each build() makes a separate component whose memoized providers share nothing with
            // those of another component.
            return new AppComponentImpl(this.appModule, this.retrofitModule, this.featureFlagModule);
        }
    }
}
