/*
 * Assembles the object graph for MainActivity from a Builder, an outer AppComponent and a set of
 * modules. The constructor stores the AppComponent and calls initialize, which creates every
 * javax.inject.Provider field in dependency order. Values owned by the AppComponent are reached
 * through small nested Provider classes that call one of its getters on each get(). Providers
 * wrapped in Dagger's DoubleCheck build their object once and reuse it for the life of this
 * component. injectMain then takes presenters from those cached providers, builds fresh helpers,
 * fragments and a DeepLinkRouter, and sets them on the activity through MainActivityInjector.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.AnalyticsEventSource;
import com.evdara.common.utils.AnalyticsEventSourceFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.DateFormatterFactory;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.QueryParser;
import com.evdara.common.utils.QueryParserProvider;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.data.remote.mapper.AmenityIdMapperFactory;
import com.evdara.core.remote.mapper.purchase.PurchaseIntentMapperProvider;
import com.evdara.core.remote.mapper.purchase.PurchaseMapperProvider;
import com.evdara.core.remote.mapper.purchase.PurchaseIntentStatusMapperProvider;
import com.evdara.data.mapper.contract.CapabilityTypeMapper;
import com.evdara.data.mapper.contract.CapabilityTypeMapperFactory;
import com.evdara.core.remote.mapper.seekerpreferences.LocationPreferencesMapperProvider;
import com.evdara.core.remote.mapper.seekerpreferences.MoveInTypeMapperProvider;
import com.evdara.core.remote.mapper.seekerpreferences.MoveInGroupMapperProvider;
import com.evdara.core.remote.mapper.seekerpreferences.LocationPreferencesRequestMapperProvider;
import com.evdara.core.remote.mapper.seekerpreferences.PropertyTypeMapperProvider;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.core.remote.mapper.seekerpreferences.SeekerPreferencesMapperProvider;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;
import com.evdara.core.remote.mapper.seekerpreferences.SeekerPreferencesRequestMapperProvider;
import com.evdara.data.repository.remote.PurchaseRepository;
import com.evdara.data.repository.remote.PurchaseRepositoryFactory;
import com.evdara.data.repository.remote.SeekerPreferencesRepositoryFactory;
import com.evdara.billing.BillingRepository;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.billing.SearchRepository;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.repository.remote.NotificationHelper;
import com.evdara.data.repository.remote.NotificationHelperFactory;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ActivityFactory2;
import com.evdara.di.factory.BookingCalendarFactory;
import com.evdara.di.factory.ConnectionsGetRoomDraftUseCaseFactory;
import com.evdara.di.factory.MainScreenLegalStatusUseCaseFactory;
import com.evdara.di.factory.MoveInPreferencesPresenterFactory;
import com.evdara.di.factory.ConnectionsModule;
import com.evdara.di.factory.ItemProviderFactory;
import com.evdara.di.factory.VerificationUseCaseFactory;
import com.evdara.di.factory.MainScreenModule;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.PaymentMethodFactory2;
import com.evdara.di.factory.SeekerPreferencesRemoteDataSourceFactory;
import com.evdara.di.factory.PaymentSummaryFactory;
import com.evdara.di.factory.PriceRangeFactory;
import com.evdara.di.factory.MainScreenSetLegalUseCaseFactory;
import com.evdara.di.factory.SetSeekerPreferencesUseCaseFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ConnectionsPageFetchTaskFactory;
import com.evdara.di.factory.LegalConsentPresenterFactory;
import com.evdara.di.factory.ProvideMainPresenterFactory;
import com.evdara.di.factory.PurchaseModule;
import com.evdara.di.factory.GetSeekerPreferencesUseCaseFactory;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.di.factory.SeekerPreferencesModule;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.di.factory.BadiRoomsDistributionPresenterFactory;
import com.evdara.di.factory.BookingListTaskFactory;
import com.evdara.di.factory.UserTypeModule;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.repository.SeekerPreferencesRepositoryProvider;
import com.evdara.data.repository.SeekerPreferencesRepository;
import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource;
import com.evdara.data.usecase.GetSeekerPreferencesUseCase;
import com.evdara.data.usecase.SetSeekerPreferencesUseCase;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.domain.usecase.legal.SetLegalUseCase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase;
import com.evdara.data.usecase.draft.GetRoomDraftUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.AdjustUrlHandler;
import com.evdara.presentation.AdjustUrlHandlerFactory;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.DeepLinkRouterFactory;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.booking.BookingConfigFactory_Factory;
import com.evdara.presentation.mapper.KeyToOptionMapperFactory;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.DeepLinkParserFactory;
import com.evdara.presentation.mapper.SortOptionMapperFactory;
import com.evdara.presentation.mapper.KeyToOptionMapper;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.mapper.SearchLocationMapperFactory;
import com.evdara.presentation.mapper.UriToRequestMapperFactory;
import com.evdara.presentation.mapper.SortOptionMapper;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.main.MainActivityInjector;
import com.evdara.presentation.main.MainMenuFactory;
import com.evdara.presentation.main.MainPresenter;
import com.evdara.presentation.main.MainPresenterFactory;
import com.evdara.presentation.main.MainPresenterImpl;
import com.evdara.presentation.main.factory.LegalConsentDialog;
import com.evdara.presentation.main.factory.LegalConsentModel;
import com.evdara.presentation.main.factory.LegalConsentPresenter;
import com.evdara.presentation.main.factory.LegalConsentPresenterImpl;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.main.BadiRoomsDistributionPresenter;
import com.evdara.presentation.main.BadiRoomsDistributionPresenterImpl;
import com.evdara.presentation.main.BadiRoomsDistributionPresenterImplFactory;
import com.evdara.presentation.main.GuestsDialogFragmentInjector;
import com.evdara.presentation.main.GuestsDialogFragmentFactory;
import com.evdara.presentation.main.GuestsDialogFragment;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFactory;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFragment;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesInjector;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesPresenter;
import com.evdara.presentation.seekerpreferences.PresenterModelFactory;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesPresenter;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesViewModelFactory;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Implements MainComponent by holding one provider per dependency. Instances come only from
 * Builder.build, because the constructor is private, so initialize has always run before
 * injectMain can be called.
 */
public final class DaggerAppComponent implements MainComponent {
  /**
   * Cached ItemCallback taken from the ActivityModule through NetworkUtilsFactory. The deep-link
   * router, the legal consent presenter and the rooms distribution presenter all share it.
   */
  private javax.inject.Provider<ItemCallback> cacheProvider;

  /**
   * ResourceHelper provider built on contextProvider. It is not wrapped in DoubleCheck, so this
   * component keeps no single instance of it. newNetworkHelper builds the same type directly from
   * appComponent.getContext().
   */
  private javax.inject.Provider<ResourceHelper> networkHelperProvider;

  /**
   * Reads appComponent.getBehaviorProvider() on each get(). profileRepository and the
   * DeepLinkRouterFactory both consume it, so it is assigned before either of them.
   */
  private javax.inject.Provider<FeatureFlagManager> profileProvider;

  /**
   * Cached ModuleNavigator from SessionTokenFactory, which combines the ActivityModule with
   * profileProvider.
   */
  private javax.inject.Provider<ModuleNavigator> profileRepository;

  /**
   * Holds the DeepLinkRouterFactory built in initialize. MainPresenterFactory receives the same
   * object through a local variable, not through this field.
   */
  private javax.inject.Provider<DeepLinkRouter> mainPresenterFactory;

  /**
   * Unscoped factory for MainPresenterImpl. Callers use it only through mainPresenterHolder, which
   * caches the result.
   */
  private javax.inject.Provider<MainPresenterImpl> mainPresenterProvider;

  /**
   * Cached MainPresenter, so every injectMain call on this component sets the same presenter
   * instance.
   */
  private javax.inject.Provider<MainPresenter> mainPresenterHolder;

  /**
   * One AnalyticsEventSource per component: the singleton factory instance is wrapped in
   * DoubleCheck, and its result is set on the activity at each injection.
   */
  private javax.inject.Provider<AnalyticsEventSource> resultProvider;

  /**
   * Start of the legal consent chain. The model and SetLegalUseCase come from MainScreenModule,
   * LegalConsentPresenterImpl is assembled from them, and mainActionHolder exposes it as a cached
   * LegalConsentPresenter that every LegalConsentDialog receives.
   */
  private javax.inject.Provider<LegalConsentModel> legalConsentModelProvider;

  private javax.inject.Provider<SetLegalUseCase> mainActionProvider;

  private javax.inject.Provider<LegalConsentPresenterImpl> mainActionFactory;

  private javax.inject.Provider<LegalConsentPresenter> mainActionHolder;

  /**
   * Start of the seeker preferences chain. The request and response mappers feed the remote
   * repository, which backs the remote data source, the domain repository, the get and set use
   * cases and finally the presenter. Each link must be assigned after the links it consumes.
   */
  private javax.inject.Provider<SeekerPreferencesRequestMapper> searchFactory;

  private javax.inject.Provider<SeekerPreferencesMapper> searchFilterFactory;

  /**
   * Fully qualified because the imported SeekerPreferencesRepository used by storeFactory is a
   * different type with the same simple name.
   */
  private javax.inject.Provider<com.evdara.data.repository.remote.SeekerPreferencesRepository> searchApiProvider;

  private javax.inject.Provider<SeekerPreferencesRemoteDataSource> storeProvider;

  private javax.inject.Provider<SeekerPreferencesRepository> storeFactory;

  private javax.inject.Provider<GetSeekerPreferencesUseCase> dataStoreProvider;

  private javax.inject.Provider<SetSeekerPreferencesUseCase> dataStoreFactory;

  private javax.inject.Provider<SeekerPreferencesPresenter> viewModelFactory;

  /**
   * The Activity from the ActivityModule, cached. The billing repository and each
   * PermissionRequester receive this same object.
   */
  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<MoveInPreferencesPresenter> viewModelProvider;

  /**
   * Reads appComponent.getPreferencesHelper() on each get(). newBookingPresenter and
   * newMainPresenter call that same getter directly instead of going through this provider.
   */
  private javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private javax.inject.Provider<UserRepository> userRepositoryProvider;

  private javax.inject.Provider<Analytics> analyticsProvider;

  private javax.inject.Provider<BadiRoomsDistributionPresenterImpl> profileFactory;

  private javax.inject.Provider<BadiRoomsDistributionPresenter> profileInjectorProvider;

  private javax.inject.Provider<DeepLinkParser> presenterProvider;

  /**
   * Backed by appComponent.getThreadExecutor(). Together with eventStreamSourceProvider
   * (getPostExecutionThread), it is passed to each use-case factory in initialize.
   */
  private javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  private javax.inject.Provider<LegalStatusUseCase> legalStatusUseCaseProvider;

  private javax.inject.Provider<BookingListTask> bookingListTaskProvider;

  private javax.inject.Provider<DataRequester> dataRequesterProvider;

  private javax.inject.Provider<PageFetchTask> pageFetchTaskProvider;

  /**
   * RoomDraftRepository read from appComponent.getProfileRepository(). It is shared by
   * getRoomUseCaseProvider and repositoryFactory.
   */
  private javax.inject.Provider<RoomDraftRepository> injectActivity;

  private javax.inject.Provider<SearchRepository> actionProvider;

  /**
   * AdjustUrlHandler provider built on contextProvider. The local variable with the same name in
   * initialize holds a DeepLinkRouterFactory, not this provider.
   */
  private javax.inject.Provider<AdjustUrlHandler> presenterFactory;

  /**
   * Context from appComponent.getContext(), fetched on each get(). Billing, notifications and
   * resource helpers use it.
   */
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<BadiApiService> apiServiceProvider;

  /**
   * Purchase chain: the API service and the purchase mappers feed this repository, then the
   * PremiumActionDataSource, and then the three cached purchase use cases that the billing
   * repository needs.
   */
  private javax.inject.Provider<PurchaseRepository> purchaseRepositoryProvider;

  private javax.inject.Provider<PremiumActionDataSource> premiumActionDataSourceProvider;

  private javax.inject.Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider;

  private javax.inject.Provider<CreatePurchaseIntentUseCase> createPurchaseIntentUseCaseProvider;

  private javax.inject.Provider<UpdatePurchaseIntentStatusUseCase> updatePurchaseIntentStatusUseCaseProvider;

  private javax.inject.Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Context from the ActivityModule, cached and separate from contextProvider. The error message
   * mapper and each MainMenuFactory are built from it.
   */
  private javax.inject.Provider<Context> androidContextProvider;

  /**
   * Cached mapper. The ErrorHandler built on it is not cached, so each consumer's ErrorHandler
   * shares this mapper and the crash reporter source.
   */
  private javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private javax.inject.Provider<CrashReporter> crashReporterProvider;

  private javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Cached ScreenNavigator from the ActivityModule via ProfileHeaderFactory. The main presenter,
   * the deep-link router and the seeker preferences presenter all receive it.
   */
  private javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;

  private javax.inject.Provider<NotificationHelper> notificationHelperProvider;

  private javax.inject.Provider<RoomModeMapper> roomModeMapperProvider;

  /**
   * BookingConfigFactory provider built from appPreferencesProvider and roomModeMapperProvider.
   * These match getPreferencesHelper() and getNavigator(), the sources newBookingPresenter uses.
   */
  private javax.inject.Provider<BookingConfigFactory> bookingPresenterFactory;

  private javax.inject.Provider<GetRoomUseCase> getRoomUseCaseProvider;

  private javax.inject.Provider<GetRoomDraftUseCase> repositoryFactory;

  private javax.inject.Provider<DeleteSearchHeaderUseCase> reservationProvider;

  /**
   * Outer component. Besides the nested providers, newAdjustUrlHandler, newBookingPresenter,
   * newMainPresenter and newNetworkHelper read it directly on each call.
   */
  private final AppComponent appComponent;

  private final DaggerAppComponent self = this;

  /**
   * Builds a new handler on each call. checkNotNullFromComponent throws NullPointerException if
   * appComponent.getContext() returns null.
   */
  private AdjustUrlHandler newAdjustUrlHandler() {
    return new AdjustUrlHandler(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext()));
  }

  /**
   * Creates a new GuestsDialogFragment through GuestsDialogFragmentFactory and injects it before returning it. Each
   * call therefore yields a separate instance.
   */
  private GuestsDialogFragment newProfileInjector() {
    return injectProfile(GuestsDialogFragmentFactory.create());
  }

  /**
   * Creates a new BookingConfigFactory per call from the same two AppComponent getters that back
   * bookingPresenterFactory. Both getters are null-checked.
   */
  private BookingConfigFactory newBookingPresenter() {
    return new BookingConfigFactory(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigator()));
  }

  /**
   * Creates a new menu per injection from the cached ActivityModule context, not from the
   * AppComponent context.
   */
  private MainMenuFactory newMainNavigator() {
    return new MainMenuFactory(androidContextProvider.get());
  }

  /**
   * Entry point for building this component. build() requires both an ActivityModule and an
   * AppComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The arguments follow the same order and sources as DeepLinkRouterFactory.create in initialize. If a
   * DeepLinkRouter dependency is added or reordered, change both places, or the activity's router
   * and the presenter's router will be built differently.
   */
  private DeepLinkRouter newMainPresenter() {
    // Of these arguments, the screen navigator, the four task and use-case providers,
    // cacheProvider and profileRepository return cached objects. The mappers, the parsers,
    // BookingConfigFactory, DeepLinkParser, AdjustUrlHandler and ResourceHelper are new for each
    // call.
    return new DeepLinkRouter(screenNavigatorProvider.get(), pageFetchTaskProvider.get(), getRoomUseCaseProvider.get(), repositoryFactory.get(), reservationProvider.get(), newBookingPresenter(), new QueryParser(), new SearchLocationMapper(), newSessionPresenter(), new SortOptionMapper(), new CapabilityTypeMapper(), newAdjustUrlHandler(), new UriToRequestMapper(), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper()), cacheProvider.get(), newNetworkHelper(), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider()), profileRepository.get(), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
  }

  /**
   * Each call creates a new MoveInPreferencesFragment and injects the cached presenter, so
   * fragments from repeated injections share one presenter.
   */
  private MoveInPreferencesFragment newSearchInjector() {
    return injectSearch(MoveInPreferencesFactory.create());
  }

  /**
   * Assigns the provider fields in dependency order. Each create call receives the field values at
   * that moment, so a field read before its own assignment would be passed as null. Providers
   * wrapped in DoubleCheck.provider keep their first result for this component. The rest defer to
   * their factory on each get().
   */
  private void initialize(final ActivityModule activityModule, final MainScreenModule mainScreenModule, UserTypeModule userTypeModule, ConnectionsModule connectionsModule, SearchDataModule searchDataModule, PurchaseModule purchaseModule, SeekerPreferencesModule seekerPreferencesModule, final AppComponent appComponent) {

    // Assigned first because the billing repository below and PermissionRequester use the
    // activity.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(activityModule));

    // The AppComponent-backed providers come first because most factories below take them as
    // arguments.
    this.userRepositoryProvider = new ProvidesUserRepositoryProvider(appComponent);

    this.analyticsProvider = new ProvidesAnalyticsProvider(appComponent);

    this.appPreferencesProvider = new ProvidesBookingFactoryProvider(appComponent);

    this.eventStreamProvider = new ProvidesBookingSourceProvider(appComponent);

    this.eventStreamSourceProvider = new ProvidesAuthSourceProvider(appComponent);

    // Cached legal status use case built from the user repository, analytics, preferences and both
    // event stream providers.
    this.legalStatusUseCaseProvider = dagger.internal.DoubleCheck.provider(MainScreenLegalStatusUseCaseFactory.create(mainScreenModule, userRepositoryProvider, analyticsProvider, appPreferencesProvider, this.eventStreamProvider, eventStreamSourceProvider));

    this.bookingListTaskProvider = dagger.internal.DoubleCheck.provider(BookingListTaskFactory.create(userTypeModule, userRepositoryProvider, this.eventStreamProvider, this.eventStreamSourceProvider));

    // DataRequester comes from appComponent.getRoomStore(). It must exist before
    // pageFetchTaskProvider, which consumes it.
    this.dataRequesterProvider = new ProvidesSessionProvider(appComponent);

    this.pageFetchTaskProvider = dagger.internal.DoubleCheck.provider(ConnectionsPageFetchTaskFactory.create(connectionsModule, dataRequesterProvider, this.eventStreamProvider, this.eventStreamSourceProvider));

    this.contextProvider = new ProvidesContextProvider(appComponent);

    this.apiServiceProvider = new ProvidesRemoteSourceProvider(appComponent);

    // The three purchase mappers are shared singleton instances. apiServiceProvider must already
    // be assigned.
    this.purchaseRepositoryProvider = PurchaseRepositoryFactory.create(apiServiceProvider, PurchaseMapperProvider.getInstance(), PurchaseIntentMapperProvider.getInstance(), PurchaseIntentStatusMapperProvider.getInstance());

    this.premiumActionDataSourceProvider = ItemProviderFactory.create(purchaseModule, purchaseRepositoryProvider);

    this.createPurchaseUseCaseProvider = dagger.internal.DoubleCheck.provider(VerificationUseCaseFactory.create(purchaseModule, premiumActionDataSourceProvider, this.eventStreamProvider, this.eventStreamSourceProvider));

    this.createPurchaseIntentUseCaseProvider = dagger.internal.DoubleCheck.provider(PaymentMethodFactory2.create(purchaseModule, premiumActionDataSourceProvider, this.eventStreamProvider, this.eventStreamSourceProvider));

    this.updatePurchaseIntentStatusUseCaseProvider = dagger.internal.DoubleCheck.provider(PaymentSummaryFactory.create(purchaseModule, premiumActionDataSourceProvider, this.eventStreamProvider, this.eventStreamSourceProvider));

    // Depends on activityProvider and on the three purchase use cases, so all of them are created
    // above this line.
    this.billingRepositoryProvider = dagger.internal.DoubleCheck.provider(ActivityFactory2.create(purchaseModule, contextProvider, this.activityProvider, this.appPreferencesProvider, createPurchaseUseCaseProvider, createPurchaseIntentUseCaseProvider, updatePurchaseIntentStatusUseCaseProvider, this.analyticsProvider));

    // Assigned before errorMessageMapperProvider, which is built from it.
    this.androidContextProvider = dagger.internal.DoubleCheck.provider(AndroidContextFactory.create(activityModule));

    this.errorMessageMapperProvider = dagger.internal.DoubleCheck.provider(ErrorMessageMapperFactory.create(androidContextProvider));

    // CrashReporter reads its settings through appPreferencesProvider. Neither it nor the
    // ErrorHandler below is cached.
    this.crashReporterProvider = CrashReporterProvider.create(appPreferencesProvider);

    this.errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);

    this.screenNavigatorProvider = dagger.internal.DoubleCheck.provider(ProfileHeaderFactory.create(activityModule));

    this.notificationHelperProvider = NotificationHelperFactory.create(contextProvider);

    // RoomModeMapper comes from appComponent.getNavigator(). bookingPresenterFactory needs it on
    // the next step.
    this.roomModeMapperProvider = new ProvidesPresenterProvider(appComponent);

    this.bookingPresenterFactory = BookingConfigFactory_Factory.create(appPreferencesProvider, roomModeMapperProvider);

    this.injectActivity = new ProvidesRepositoryProvider(appComponent);

    // Cached GetRoomUseCase built on the RoomDraftRepository from injectActivity.
    // repositoryFactory below reuses that same provider.
    this.getRoomUseCaseProvider = dagger.internal.DoubleCheck.provider(BookingCalendarFactory.create(connectionsModule, injectActivity,
            eventStreamProvider, eventStreamSourceProvider));

    this.repositoryFactory = dagger.internal.DoubleCheck.provider(ConnectionsGetRoomDraftUseCaseFactory.create(connectionsModule, injectActivity, this.eventStreamProvider, this.eventStreamSourceProvider));

    this.actionProvider = new ProvidesActionProvider(appComponent);

    // DeleteSearchHeaderUseCase, built on the SearchRepository from getDeviceRepository. The
    // deep-link router and the seeker preferences presenter both take this cached instance.
    this.reservationProvider = dagger.internal.DoubleCheck.provider(PriceRangeFactory.create(searchDataModule, actionProvider, this.eventStreamProvider, this.eventStreamSourceProvider));

    // presenterProvider is reused by DeepLinkRouterFactory and by the seeker preferences view model, so
    // it must be set before both.
    this.presenterProvider = DeepLinkParserFactory.create(KeyToOptionMapperFactory.getInstance());

    // Sets the AdjustUrlHandler field before the DeepLinkRouterFactory call, which passes it as
    // this.presenterFactory.
    this.presenterFactory = AdjustUrlHandlerFactory.create(contextProvider);

    this.cacheProvider = dagger.internal.DoubleCheck.provider(NetworkUtilsFactory.create(activityModule));

    this.networkHelperProvider = ResourceHelperFactory.create(contextProvider);

    this.profileProvider = new ProvidesProfileProvider(appComponent);

    // profileProvider is assigned just above, as SessionTokenFactory requires.
    this.profileRepository = dagger.internal.DoubleCheck.provider(SessionTokenFactory.create(activityModule, this.profileProvider));

    // The local variable shadows the field of the same name. Inside this call,
    // this.presenterFactory is still the AdjustUrlHandler provider. Argument order must match
    // newMainPresenter.
    DeepLinkRouterFactory presenterFactory = DeepLinkRouterFactory.create(screenNavigatorProvider,
            pageFetchTaskProvider, getRoomUseCaseProvider, repositoryFactory, reservationProvider,
            bookingPresenterFactory, QueryParserProvider.getInstance(),
            SearchLocationMapperFactory.getInstance(), this.presenterProvider,
            SortOptionMapperFactory.getInstance(), CapabilityTypeMapperFactory.getInstance(),
            this.presenterFactory, UriToRequestMapperFactory.getInstance(),
            this.appPreferencesProvider, this.cacheProvider, networkHelperProvider,
            this.profileProvider, profileRepository, this.analyticsProvider);

    this.mainPresenterFactory = presenterFactory;

    // Receives the local DeepLinkRouterFactory, so the presenter and mainPresenterFactory hold the
    // same factory object.
    this.mainPresenterProvider = MainPresenterFactory.create(legalStatusUseCaseProvider,
            bookingListTaskProvider, pageFetchTaskProvider, billingRepositoryProvider,
            appPreferencesProvider, errorHandlerProvider, screenNavigatorProvider,
            notificationHelperProvider, bookingPresenterFactory, presenterFactory);

    // Caches the MainPresenter that MainScreenModule derives from the impl provider.
    this.mainPresenterHolder = dagger.internal.DoubleCheck.provider(ProvideMainPresenterFactory.create(mainScreenModule, mainPresenterProvider));

    this.resultProvider = dagger.internal.DoubleCheck.provider(AnalyticsEventSourceFactory.getInstance());

    // Fully qualified factory names are used here and on the presenter impl line. The model comes
    // from MainScreenModule.
    this.legalConsentModelProvider = dagger.internal.DoubleCheck.provider(com.evdara.di.factory.LegalConsentModelFactory.create(mainScreenModule));

    this.mainActionProvider = dagger.internal.DoubleCheck.provider(MainScreenSetLegalUseCaseFactory.create(mainScreenModule, userRepositoryProvider, this.analyticsProvider, this.appPreferencesProvider, this.eventStreamProvider, this.eventStreamSourceProvider));

    // The legal consent presenter combines the cached SetLegalUseCase with the error handler,
    // resource helper, item callback and analytics.
    this.mainActionFactory = com.evdara.presentation.main.factory.LegalConsentPresenterImplFactory.create(legalConsentModelProvider, this.mainActionProvider, this.errorHandlerProvider, this.networkHelperProvider, this.cacheProvider, analyticsProvider);

    this.mainActionHolder = dagger.internal.DoubleCheck.provider(LegalConsentPresenterFactory.create(mainScreenModule, this.mainActionFactory));

    // The request mapper needs only the location request mapper singleton.
    this.searchFactory = SeekerPreferencesRequestMapperProvider.create(LocationPreferencesRequestMapperProvider.getInstance());

    // Response mapping combines location, amenity, property type, move-in type and move-in group
    // mappers. Only the amenity mapper factory is created fresh here.
    this.searchFilterFactory = SeekerPreferencesMapperProvider.create(LocationPreferencesMapperProvider.getInstance(), AmenityIdMapperFactory.create(), PropertyTypeMapperProvider.getInstance(), MoveInTypeMapperProvider.getInstance(), MoveInGroupMapperProvider.getInstance());

    this.searchApiProvider = SeekerPreferencesRepositoryFactory.create(apiServiceProvider, this.searchFactory, this.searchFilterFactory);

    this.storeProvider = SeekerPreferencesRemoteDataSourceFactory.create(seekerPreferencesModule, searchApiProvider);

    this.storeFactory = SeekerPreferencesRepositoryProvider.create(storeProvider);

    this.dataStoreProvider = dagger.internal.DoubleCheck.provider(GetSeekerPreferencesUseCaseFactory.create(seekerPreferencesModule, storeFactory, this.eventStreamProvider, this.eventStreamSourceProvider));

    this.dataStoreFactory = dagger.internal.DoubleCheck.provider(SetSeekerPreferencesUseCaseFactory.create(seekerPreferencesModule, storeFactory, this.eventStreamProvider, this.eventStreamSourceProvider));

    // Reuses reservationProvider and presenterProvider from the deep-link setup, so both must
    // already be assigned.
    this.viewModelFactory = SeekerPreferencesViewModelFactory.create(PresenterModelFactory.getInstance(), dataStoreProvider, dataStoreFactory, reservationProvider, SearchLocationMapperFactory.getInstance(), this.presenterProvider, DateFormatterFactory.getInstance(), this.screenNavigatorProvider, this.errorHandlerProvider, this.networkHelperProvider, this.analyticsProvider, this.appPreferencesProvider);

    this.viewModelProvider = dagger.internal.DoubleCheck.provider(MoveInPreferencesPresenterFactory.create(seekerPreferencesModule, this.viewModelFactory));

    this.profileFactory = BadiRoomsDistributionPresenterImplFactory.create(this.cacheProvider, this.appPreferencesProvider, this.analyticsProvider);

    // Caches the rooms distribution presenter so every GuestsDialogFragment from this component
    // receives the same one.
    this.profileInjectorProvider = dagger.internal.DoubleCheck.provider(BadiRoomsDistributionPresenterFactory.create(mainScreenModule, this.profileFactory));
  }

  /**
   * Sets the cached rooms distribution presenter on the fragment and returns that same instance.
   */
  private GuestsDialogFragment injectProfile(GuestsDialogFragment instance) {
    GuestsDialogFragmentInjector.injectPresenter(instance, profileInjectorProvider.get());
    return instance;
  }

  /**
   * Sets the cached move-in presenter on the fragment and returns that same instance.
   */
  private MoveInPreferencesFragment injectSearch(MoveInPreferencesFragment instance) {
    MoveInPreferencesInjector.inject(instance, viewModelProvider.get());
    return instance;
  }

  /**
   * Sets ten dependencies on the activity. The presenter and the AnalyticsEventSource come from
   * cached providers. The menu, dialog, both fragments, router, permission requester and both
   * permission helpers are created new on each call.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.setPresenter(instance, mainPresenterHolder.get());
    MainActivityInjector.setNavigator(instance, resultProvider.get());
    MainActivityInjector.setMainMenu(instance, newMainNavigator());
    MainActivityInjector.setBottomSheet(instance, newMainActionHandler());
    MainActivityInjector.setProgressDialog(instance, newSearchInjector());
    MainActivityInjector.setAnalytics(instance, newProfileInjector());
    MainActivityInjector.setDeepLinkNavigator(instance, newMainPresenter());
    MainActivityInjector.setPermissionHelper(instance, newRouter());
    MainActivityInjector.setNotificationHelper(instance, new Permissions());
    MainActivityInjector.setPermissionResultChecker(instance, new PermissionResultsParser());
    return instance;
  }

  /**
   * Creates a requester per call around the cached activity from the ActivityModule.
   */
  private PermissionRequester newRouter() {
    return new PermissionRequester(activityProvider.get());
  }

  /**
   * Each dialog is new but wraps the cached LegalConsentPresenter.
   */
  private LegalConsentDialog newMainActionHandler() {
    return new LegalConsentDialog(mainActionHolder.get());
  }

  /**
   * Builds a ResourceHelper per call. It throws NullPointerException if appComponent.getContext()
   * returns null.
   */
  private ResourceHelper newNetworkHelper() {
    return new ResourceHelper(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext()));
  }

  /**
   * Mirrors presenterProvider, which builds a DeepLinkParser around the KeyToOptionMapper
   * singleton. This one creates a new KeyToOptionMapper per call.
   */
  private DeepLinkParser newSessionPresenter() {
    return new DeepLinkParser(new KeyToOptionMapper());
  }

  /**
   * The only injection method. Calling it twice on one activity replaces the per-call objects
   * while the cached ones stay the same.
   */
  @Override
  public void injectMain(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Private, so only Builder.build creates the component, after its null checks.
   */
  private DaggerAppComponent(ActivityModule appModule, MainScreenModule mainScreenModule, UserTypeModule userTypeModule, ConnectionsModule connectionsModule, SearchDataModule searchDataModule, PurchaseModule purchaseModule, SeekerPreferencesModule seekerPreferencesModule, AppComponent appComponent) {

    // Stored before initialize runs. initialize uses its parameter, but the per-call factory
    // methods read this field later during injection.
    this.appComponent = appComponent;

    initialize(appModule, mainScreenModule, userTypeModule, connectionsModule, searchDataModule,
            purchaseModule, seekerPreferencesModule, appComponent);
  }
  
  /**
   * Collects the modules and the AppComponent. Setters reject null with NullPointerException and
   * return the builder for chaining.
   */
  public static final class Builder {
    /**
     * Required ActivityModule. The activity, contexts, navigator, item callback and session token
     * providers all come from it.
     */
    private ActivityModule appModule;

    private MainScreenModule mainScreenModule;

    private UserTypeModule userTypeModule;

    private ConnectionsModule connectionsModule;

    private SearchDataModule searchDataModule;

    private PurchaseModule purchaseModule;

    private SeekerPreferencesModule seekerPreferencesModule;

    private AppComponent appComponent;

    /**
     * Private so that builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Required: build() passes this to Preconditions.checkBuilderRequirement together with ActivityModule.class.
     */
    public Builder setAppModule(ActivityModule activityModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required: without it, build() fails at checkBuilderRequirement with an IllegalStateException
     * naming AppComponent.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appModule and appComponent are passed to Preconditions.checkBuilderRequirement before construction. Modules that were
     * not set are replaced with new default instances.
     */
    public MainComponent build() {
      // Checked before the defaults are filled in, so a missing ActivityModule fails first, even
      // if the AppComponent is also missing.
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // mainScreenModule is the only optional module with a setter. The other five fields are
      // always null here and get new default instances.
      if (mainScreenModule == null) {
        this.mainScreenModule = new MainScreenModule();
      }
      if (userTypeModule == null) {
        this.userTypeModule = new UserTypeModule();
      }
      if (connectionsModule == null) {
        this.connectionsModule = new ConnectionsModule();
      }
      if (searchDataModule == null) {
        this.searchDataModule = new SearchDataModule();
      }
      if (purchaseModule == null) {
        this.purchaseModule = new PurchaseModule();
      }
      if (seekerPreferencesModule == null) {
        this.seekerPreferencesModule = new SeekerPreferencesModule();
      }
      // Checked last, so both requirements must hold before any provider is created.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppComponent(appModule, mainScreenModule, userTypeModule, connectionsModule, searchDataModule, purchaseModule, seekerPreferencesModule, appComponent);
    }

    /**
     * Optional. Passing a module replaces the default MainScreenModule that build() would
     * otherwise create.
     */
    public Builder setMainScreenModule(MainScreenModule mainScreenModule) {
      this.mainScreenModule = dagger.internal.Preconditions.checkNotNull(mainScreenModule);
      return this;
    }
  }

  /**
   * Forwards to appComponent.getUserDataRepository() on each get() without caching.
   * checkNotNullFromComponent throws NullPointerException when that getter returns null. The other
   * nested providers follow the same pattern.
   */
  private static final class ProvidesUserRepositoryProvider implements javax.inject.Provider<UserRepository> {
    private final AppComponent appComponent;

    ProvidesUserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
    }
  }

  private static final class ProvidesAnalyticsProvider implements javax.inject.Provider<Analytics> {
    private final AppComponent appComponent;

    ProvidesAnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  /**
   * Backs appPreferencesProvider by calling appComponent.getPreferencesHelper() on each get().
   */
  private static final class ProvidesBookingFactoryProvider implements javax.inject.Provider<AppPreferences> {
    private final AppComponent appComponent;

    ProvidesBookingFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Returns appComponent.getThreadExecutor() as the EventStreamProvider that the use-case
   * factories receive.
   */
  private static final class ProvidesBookingSourceProvider implements javax.inject.Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ProvidesBookingSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Returns appComponent.getPostExecutionThread() as the EventStreamSource that the use-case
   * factories receive.
   */
  private static final class ProvidesAuthSourceProvider implements javax.inject.Provider<EventStreamSource> {
    private final AppComponent appComponent;

    ProvidesAuthSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Returns appComponent.getRoomStore() for pageFetchTaskProvider.
   */
  private static final class ProvidesSessionProvider implements javax.inject.Provider<DataRequester> {
    private final AppComponent appComponent;

    ProvidesSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataRequester get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRoomStore());
    }
  }

  /**
   * Returns appComponent.getContext(), the same getter that newAdjustUrlHandler and
   * newNetworkHelper call directly.
   */
  private static final class ProvidesContextProvider implements javax.inject.Provider<Context> {
    private final AppComponent appComponent;

    ProvidesContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Returns appComponent.getApiService(). The purchase and seeker preferences repositories both
   * use it.
   */
  private static final class ProvidesRemoteSourceProvider implements javax.inject.Provider<BadiApiService> {
    private final AppComponent appComponent;

    ProvidesRemoteSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadiApiService get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  /**
   * Returns appComponent.getNavigator() as the RoomModeMapper that bookingPresenterFactory uses.
   */
  private static final class ProvidesPresenterProvider implements javax.inject.Provider<RoomModeMapper> {
    private final AppComponent appComponent;

    ProvidesPresenterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomModeMapper get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
    }
  }

  /**
   * Returns appComponent.getProfileRepository() as the RoomDraftRepository for the room and room
   * draft use cases.
   */
  private static final class ProvidesRepositoryProvider implements javax.inject.Provider<RoomDraftRepository> {
    private final AppComponent appComponent;

    ProvidesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomDraftRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getProfileRepository());
    }
  }

  /**
   * Returns appComponent.getDeviceRepository() as the SearchRepository behind reservationProvider.
   */
  private static final class ProvidesActionProvider implements javax.inject.Provider<SearchRepository> {
    private final AppComponent appComponent;

    ProvidesActionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDeviceRepository());
    }
  }

  /**
   * Returns appComponent.getBehaviorProvider(), which newMainPresenter also calls directly for the
   * same FeatureFlagManager argument.
   */
  private static final class ProvidesProfileProvider implements javax.inject.Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    ProvidesProfileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }
}
