/*
 * Builds and holds the object graph for two boosting screens, then fills in their fields on
 * request. The Builder takes an ActivityModule and an AppComponent, and the constructor wires all
 * providers once through initialize. Base services come from the AppComponent through small
 * adapter providers. Mappers are composed into repositories, then into use cases and a billing
 * repository, and finally into one presenter per screen. The two inject methods read those
 * providers only after wiring, so objects behind DoubleCheck-wrapped providers are shared by every
 * injection made through the same component instance.
 */
package com.evdara.modules.boosting.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase;
import com.evdara.business.purchase.billing.CreatePurchaseIntentUseCaseFactory;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase;
import com.evdara.business.purchase.billing.CreatePurchaseUseCaseFactory;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase;
import com.evdara.business.purchase.billing.UpdatePurchaseIntentStatusUseCaseFactory;
import com.evdara.domain.usecase.premium.GetPremiumCategoryUseCase;
import com.evdara.business.purchase.premium.GetPremiumCategoryUseCaseFactory;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.data.repository.PremiumRepositoryFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.analytics.Analytics;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.core.di.factory.ScreenNavigatorFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.mapping.AmenityConverterFactory;
import com.evdara.domain.mapping.AmenityItemMapperFactory;
import com.evdara.mapping.AmenityListMapper;
import com.evdara.mapping.AmenityListMapperFactory;
import com.evdara.mapping.AmenityMapper;
import com.evdara.mapping.AmenityMapperFactory;
import com.evdara.mapping.PricingMapperFactory;
import com.evdara.mapping.RoomMapper;
import com.evdara.mapping.RoomMapperFactory;
import com.evdara.geocoding.factory.PreferencesCapabilitiesRepositoryFactory;
import com.evdara.geocoding.factory.PreferencesCapabilitiesRepository;
import com.evdara.data.remote.mapper.BoostingMapperFactory;
import com.evdara.data.remote.mapper.MonthlyPricesMapperFactory;
import com.evdara.domain.remote.mapper.CompanyMapperFactory;
import com.evdara.domain.remote.mapper.LabelItemMapperFactory;
import com.evdara.data.remote.mapper.LabelMapper;
import com.evdara.domain.remote.mapper.LabelMapperFactory;
import com.evdara.data.remote.mapper.LanguageListMapper;
import com.evdara.data.remote.mapper.LanguageListMapperFactory;
import com.evdara.data.remote.mapper.LanguageMapperFactory;
import com.evdara.data.remote.mapper.LastBookingMapper;
import com.evdara.data.remote.mapper.LastBookingMapperFactory;
import com.evdara.domain.remote.mapper.ListingMapper;
import com.evdara.data.remote.mapper.UserInfoMapperFactory;
import com.evdara.domain.remote.mapper.LocationMapperFactory;
import com.evdara.domain.remote.mapper.OverviewSectionMapper;
import com.evdara.data.remote.mapper.RoomPreferencesMapperFactory;
import com.evdara.data.remote.mapper.PaginationMapperFactory;
import com.evdara.data.remote.mapper.PictureListMapper;
import com.evdara.data.remote.mapper.PictureListMapperFactory;
import com.evdara.domain.remote.mapper.PictureMapperFactory;
import com.evdara.data.remote.mapper.RoomTrustMapperFactory;
import com.evdara.data.remote.mapper.PendingRangeMapperFactory;
import com.evdara.domain.remote.mapper.ReferralItemMapperFactory;
import com.evdara.domain.remote.mapper.ReferralMapper;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.data.remote.mapper.RequestsSummaryMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.domain.remote.mapper.RoomPreferencesMapperFactory;
import com.evdara.domain.remote.mapper.RoomTypeMapperFactory;
import com.evdara.domain.remote.mapper.SectionItemMapperFactory;
import com.evdara.data.remote.mapper.AddressStringMapperFactory;
import com.evdara.data.remote.mapper.RoomActionsMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapper;
import com.evdara.domain.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.domain.remote.mapper.SocialMediaLinkMapperFactory;
import com.evdara.data.remote.mapper.ActivityStatsMapperFactory;
import com.evdara.domain.remote.mapper.TenantPreferencesMapperFactory;
import com.evdara.data.remote.mapper.TrustMapper;
import com.evdara.domain.remote.mapper.TrustMapperFactory;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.domain.remote.mapper.VisitPreferencesMapperFactory;
import com.evdara.domain.remote.mapper.VisitSlotMapperFactory;
import com.evdara.domain.remote.mapper.contract.CapabilityMapperFactory;
import com.evdara.data.mapper.contract.PremiumPlansMapperProvider;
import com.evdara.domain.remote.mapper.contract.PaidPlanFeatureMapperFactory;
import com.evdara.domain.remote.mapper.contract.PaidPlanItemMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanItemsMapper;
import com.evdara.domain.remote.mapper.contract.PaidPlanItemsMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanUpsellMapper;
import com.evdara.domain.remote.mapper.contract.PaidPlanUpsellMapperFactory;
import com.evdara.domain.remote.mapper.contract.PlanDurationMapperFactory;
import com.evdara.domain.remote.mapper.contract.PlanPriceMapperFactory;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.domain.remote.mapper.contract.PremiumCapabilityMapperFactory;
import com.evdara.data.mapper.contract.PremiumPlansMapper;
import com.evdara.domain.remote.mapper.purchase.PurchaseIntentMapperFactory;
import com.evdara.domain.remote.mapper.purchase.PurchaseMapperFactory;
import com.evdara.domain.remote.mapper.purchase.PurchaseStatusMapperFactory;
import com.evdara.mapper.review.ReviewMapper;
import com.evdara.domain.remote.mapper.review.ReviewMapperFactory;
import com.evdara.mapper.review.ReviewerMapper;
import com.evdara.domain.remote.mapper.review.ReviewerMapperFactory;
import com.evdara.data.repository.remote.CapabilityRepository;
import com.evdara.data.repository.remote.PurchaseRepository;
import com.evdara.domain.remote.repository.PurchaseRepositoryFactory;
import com.evdara.data.repository.remote.CapabilityRepositoryFactory;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.feature.boosting.presentation.standalone.BoostingPresenter;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivity;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivityInjector;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneModelFactory;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandalonePresenter;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandalonePresenterFactory;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivity;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivityInjector;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellModelFactory;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellPresenter;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellPresenterFactory;
import com.evdara.feature.boosting.presentation.upsell.UpsellPresenter;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.boosting.ui.BoostingConfirmFragment;
import com.evdara.boosting.usecase.PremiumBoostingUseCase;
import com.evdara.boosting.usecase.PremiumBoostingUseCaseFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements BoostingComponent by keeping one Provider field per graph node; the fields are filled
 * only in initialize, and the inject methods read them afterwards.
 */
public final class DaggerBoostingComponent implements BoostingComponent {
  /**
   * Context taken from AppComponent.getContext(); appContextProvider below is a separate Context
   * drawn from the ActivityModule instead.
   */
  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  /**
   * Holds the FeatureFlagManager that AppComponent.getBehaviorProvider() returns; its only
   * consumer is remoteConfigProvider.
   */
  private Provider<FeatureFlagManager> clockProvider;

  private Provider<PremiumCapabilityMapper> sharedPreferencesProvider;

  private Provider<CapabilityRepository> listenerProvider;

  private Provider<PreferencesCapabilitiesRepository> apiProvider2;

  private Provider<BadiApiService> remoteRepositoryProvider;

  private Provider<PremiumPlansMapper> okHttpClientProvider;

  private Provider<PaidPlanItemsMapper> apiServiceProvider;

  private Provider<PaidPlanUpsellMapper> interceptorProvider;

  private Provider<OverviewSectionMapper> configProvider;

  private Provider<AmenityMapper> cacheProvider;

  private Provider<AmenityListMapper> encryptionProvider;

  private Provider<PictureListMapper> dbProvider;

  private Provider<SocialMediaLinkListMapper> localStorageProvider;

  private Provider<TrustMapper> dataStoreProvider;

  private Provider<ReferralMapper> repositoryProvider;

  private Provider<ReviewerMapper> mapperProvider;

  private Provider<ReviewMapper> converterProvider;

  private Provider<LanguageListMapper> retryPolicyProvider;

  private Provider<ListingMapper> boostingDataProvider;

  private Provider<LastBookingMapper> boostingServiceProvider;

  private Provider<RoomPreferencesMapper> pricingProvider;

  private Provider<VisitPreferencesMapper> userProvider;

  private Provider<LabelMapper> paymentProvider;

  private Provider<RoomMapper> dataCoordinatorProvider;

  private Provider<PremiumRepository> viewModelProvider;

  private Provider<EventStreamProvider> trackerProvider;

  private Provider<EventStreamSource> storeProvider;

  private Provider<PremiumBoostingUseCase> boostingPresenterProvider;

  private Provider<PurchaseRepository> localDataSourceProvider;

  private Provider<CreatePurchaseUseCase> useCaseProvider;

  private Provider<CreatePurchaseIntentUseCase> fetchUseCaseProvider;

  private Provider<UpdatePurchaseIntentStatusUseCase> updateUseCaseProvider;

  private Provider<Analytics> sessionProvider;

  /**
   * AppPreferences from the AppComponent, shared by the capabilities repository, the billing
   * repository, the crash reporter and both presenters.
   */
  private Provider<AppPreferences> preferencesManagerProvider;

  /**
   * Wrapped in DoubleCheck, so both presenters built by one component get the same
   * BillingRepository instance.
   */
  private Provider<BillingRepository> boostingInteractorProvider;

  private Provider<ScreenNavigator> navigatorProvider;

  private Provider<ModuleNavigator> remoteConfigProvider;

  private Provider<Context> appContextProvider;

  private Provider<ErrorMessageMapper> settingsProvider;

  private Provider<CrashReporter> dateFormatProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ResourceHelper> schedulerProvider;

  private Provider<BoostingStandalonePresenter> standaloneViewModelFactory;

  private Provider<BoostingPresenter> standalonePresenterProvider;

  private Provider<GetPremiumCategoryUseCase> upsellUseCaseProvider;

  private Provider<UpsellPresenter> upsellViewModelFactory;

  private Provider<BoostingUpsellPresenter> upsellPresenterProvider;

  private final DaggerBoostingComponent self = this;

  /**
   * Private so instances come only from Builder.build(), which has already rejected null
   * arguments; all wiring happens here before the object is returned.
   */
  private DaggerBoostingComponent(ActivityModule appModuleParam, AppComponent dependenciesParam) {
      initialize(appModuleParam,dependenciesParam);
  
  }

  /**
   * Each call returns a fresh Builder; each component it builds keeps its own DoubleCheck caches,
   * so two components never share scoped objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires every provider of the boosting graph; scoped ones are wrapped in DoubleCheck.
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam, final AppComponent dependenciesParam) {
    // DoubleCheck memoizes the first get() result: the first call asks ActivityFactory for the
    // Activity, and every later call returns that same object.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));

    // The adapter asks the AppComponent for the API service on every get(), not now, so a null
    // result shows up only when a dependent is resolved.
    this.remoteRepositoryProvider = new RemoteRepositoryProvider(dependenciesParam);
    // Must be assigned before okHttpClientProvider below, because Java passes the field's current
    // value; moving it later would hand null to PremiumPlansMapperProvider.
    this.apiServiceProvider = PaidPlanItemsMapperFactory.create(PaidPlanItemMapperFactory.create());

    this.interceptorProvider = PaidPlanUpsellMapperFactory.create(PaidPlanFeatureMapperFactory.create());

    // Combines the plan-items and upsell mappers with fresh price, duration and feature mapper
    // providers into a PremiumPlansMapper provider.
    this.okHttpClientProvider = PremiumPlansMapperProvider.create(apiServiceProvider,
        PlanPriceMapperFactory.create(), PlanDurationMapperFactory.create(), PaidPlanFeatureMapperFactory.create(), interceptorProvider);

    this.configProvider = RoomPreferencesMapperFactory.create(SectionItemMapperFactory.create());

    this.cacheProvider = AmenityMapperFactory.create(AmenityConverterFactory.create());

    this.encryptionProvider = AmenityListMapperFactory.create(AmenityItemMapperFactory.create());

    this.dbProvider = PictureListMapperFactory.create(PictureMapperFactory.create());

    this.localStorageProvider = SocialMediaLinkListMapperFactory.create(SocialMediaLinkMapperFactory.create());

    this.dataStoreProvider = TrustMapperFactory.create(PictureMapperFactory.create());

    this.repositoryProvider = SocialMediaLinkListMapperFactory.create(ReferralItemMapperFactory.create());

    this.mapperProvider = ReviewerMapperFactory.create(PictureMapperFactory.create());

    // ReviewMapper depends on the reviewer mapper assigned just above; swapping these two lines
    // would pass a null provider.
    this.converterProvider = ReviewMapperFactory.create(mapperProvider);

    this.retryPolicyProvider = LanguageListMapperFactory.create(LanguageMapperFactory.create());

    // Takes nine inputs, six of them fields assigned earlier (dbProvider through
    // retryPolicyProvider); every one of those must already be set when this line runs.
    this.boostingDataProvider = UserInfoMapperFactory.create(PictureMapperFactory.create(), dbProvider, AddressStringMapperFactory.create(), localStorageProvider, dataStoreProvider,
        repositoryProvider, converterProvider, retryPolicyProvider, CompanyMapperFactory.create());

    // Builds the last-booking mapper over boostingDataProvider, so it has to come after that field
    // is assigned.
    this.boostingServiceProvider = LastBookingMapperFactory.create(boostingDataProvider);

    this.pricingProvider = RoomPreferencesMapperFactory.create(TenantPreferencesMapperFactory.create());

    this.userProvider = VisitPreferencesMapperFactory.create(VisitSlotMapperFactory.create());

    this.paymentProvider = LabelMapperFactory.create(LabelItemMapperFactory.create());

    // Room mapper fed by twenty-one providers: eight fields assigned above (configProvider,
    // cacheProvider, encryptionProvider, dbProvider, boostingDataProvider,
    // boostingServiceProvider, pricingProvider, userProvider) plus paymentProvider, and twelve
    // fresh factory providers created inline.
    this.dataCoordinatorProvider = RoomMapperFactory.create(configProvider, cacheProvider, encryptionProvider, RequestsSummaryMapperFactory.create(), PricingMapperFactory.create(), PictureMapperFactory.create(), dbProvider, boostingDataProvider, RoomActionsMapperFactory.create(), boostingServiceProvider, PendingRangeMapperFactory.create(), LocationMapperFactory.create(), RoomTrustMapperFactory.create(), MonthlyPricesMapperFactory.create(), BoostingMapperFactory.create(), RoomTypeMapperFactory.create(), PaginationMapperFactory.create(), ActivityStatsMapperFactory.create(), pricingProvider, userProvider, paymentProvider);

    this.sharedPreferencesProvider = PremiumCapabilityMapperFactory.create(CapabilityMapperFactory.create());

    // The capability repository joins the API service, premium plans mapper, room mapper and
    // capability mapper; none of these providers is memoized here.
    this.listenerProvider = CapabilityRepositoryFactory.create(remoteRepositoryProvider, okHttpClientProvider, dataCoordinatorProvider, sharedPreferencesProvider, CapabilityMapperFactory.create());

    // Assigned before apiProvider2 and every later consumer of preferencesManagerProvider, since
    // all of them capture this field's value at creation.
    this.preferencesManagerProvider = new PreferencesManagerProvider(dependenciesParam);

    this.apiProvider2 = PreferencesCapabilitiesRepositoryFactory.create(preferencesManagerProvider);

    // The raw Provider cast drops the generic type so the call compiles against the factory's
    // parameter type; the unchecked warning is suppressed on the method.
    this.viewModelProvider = PremiumRepositoryFactory.create((Provider) listenerProvider, apiProvider2);

    this.trackerProvider = new AnalyticsTrackerProvider(dependenciesParam);

    this.storeProvider = new StoreProvider(dependenciesParam);

    this.boostingPresenterProvider = PremiumBoostingUseCaseFactory.create(viewModelProvider, trackerProvider, storeProvider);

    this.contextProvider = new ContextProvider(dependenciesParam);

    // The purchase repository reads the same remote API provider as the capability repository and
    // adds purchase, intent and status mappers.
    this.localDataSourceProvider = PurchaseRepositoryFactory.create(remoteRepositoryProvider, PurchaseMapperFactory.create(), PurchaseIntentMapperFactory.create(), PurchaseStatusMapperFactory.create());

    // The three purchase use cases below share one repository provider and the same two stream
    // providers; each is a separate unmemoized provider.
    this.useCaseProvider = CreatePurchaseUseCaseFactory.create((Provider) localDataSourceProvider, trackerProvider, storeProvider);

    this.fetchUseCaseProvider = CreatePurchaseIntentUseCaseFactory.create((Provider) localDataSourceProvider, trackerProvider, storeProvider);

    this.updateUseCaseProvider = UpdatePurchaseIntentStatusUseCaseFactory.create((Provider) localDataSourceProvider, trackerProvider, storeProvider);

    this.sessionProvider = new SessionProvider(dependenciesParam);

    // Depends on seven providers assigned above, including the Activity provider, so the shared
    // BillingRepository is bound to the Activity that ActivityFactory returned first.
    this.boostingInteractorProvider = DoubleCheck.provider(BoostingBillingRepositoryFactory.create(contextProvider, activityProvider, preferencesManagerProvider, useCaseProvider, fetchUseCaseProvider, updateUseCaseProvider, sessionProvider));

    // Memoized per component: both presenters receive the same ScreenNavigator.
    this.navigatorProvider = DoubleCheck.provider(ScreenNavigatorFactory.create(appModuleParam));

    this.clockProvider = new ClockProvider(dependenciesParam);

    // SessionTokenFactory takes the module and the FeatureFlagManager provider, so clockProvider
    // must be set on the line before it.
    this.remoteConfigProvider = DoubleCheck.provider(SessionTokenFactory.create(appModuleParam, clockProvider));

    // Distinct from contextProvider; this one comes from the module and is memoized, and only the
    // error message mapper below uses it.
    this.appContextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));

    // Memoized, so the error handler providers built from it all reuse one ErrorMessageMapper.
    this.settingsProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(appContextProvider));

    // Crash reporter built from AppPreferences; combined with settingsProvider on the next line
    // into the error handler.
    this.dateFormatProvider = CrashReporterProvider.create(preferencesManagerProvider);

    this.errorHandlerProvider = ErrorHandlerFactory.create(settingsProvider, dateFormatProvider);

    // ResourceHelper built over the AppComponent context, not the module one.
    this.schedulerProvider = ResourceHelperFactory.create(contextProvider);

    // Gathers nine dependencies for the standalone presenter; every provider argument must be
    // assigned above this line.
    this.standaloneViewModelFactory = BoostingStandalonePresenterFactory.create(BoostingStandaloneModelFactory.create(), boostingPresenterProvider, boostingInteractorProvider, navigatorProvider, remoteConfigProvider, errorHandlerProvider, schedulerProvider, preferencesManagerProvider, sessionProvider);

    // Wrapping the factory in DoubleCheck makes the presenter a single instance for this
    // component: injecting two standalone activities through one component hands both the same
    // presenter.
    this.standalonePresenterProvider = DoubleCheck.provider(standaloneViewModelFactory);

    this.upsellUseCaseProvider = GetPremiumCategoryUseCaseFactory.create(viewModelProvider, trackerProvider, storeProvider);

    this.upsellViewModelFactory = BoostingUpsellPresenterFactory.create(BoostingUpsellModelFactory.create(), upsellUseCaseProvider, boostingInteractorProvider, navigatorProvider, remoteConfigProvider, errorHandlerProvider, schedulerProvider, preferencesManagerProvider, sessionProvider);

    this.upsellPresenterProvider = DoubleCheck.provider(upsellViewModelFactory);
  
  }

  /**
   * Sets four fields on the activity: one presenter that is shared per component, plus a dialog, a
   * fragment and a styler that are created new on each call.
   */
  private BoostingStandaloneActivity injectStandaloneActivity(
      BoostingStandaloneActivity instance) {
    // The first call triggers creation of the presenter and its whole dependency chain, including
    // the memoized BillingRepository.
    BoostingStandaloneActivityInjector.injectPresenter(instance, standalonePresenterProvider.get());
    // A new LoadingPurchaseDialog per injection, so a recreated activity never gets the instance
    // an earlier activity held.
    BoostingStandaloneActivityInjector.injectLoadingPurchaseDialog(instance, new LoadingPurchaseDialog());
    BoostingStandaloneActivityInjector.injectBoostingSuccessDialog(instance, new BoostingConfirmFragment());
    BoostingStandaloneActivityInjector.injectStyleLoader(instance, new TextViewStyler());
    return instance;
  }

  /**
   * Same steps as injectStandaloneActivity, with the upsell presenter in place of the standalone
   * one.
   */
  private BoostingUpsellActivity injectUpsellActivity(BoostingUpsellActivity instance) {
    // Shares the billing repository, navigator and other memoized objects with the standalone
    // presenter when both come from one component.
    BoostingUpsellActivityInjector.injectPresenter(instance, upsellPresenterProvider.get());
    BoostingUpsellActivityInjector.injectLoadingPurchaseDialog(instance, new LoadingPurchaseDialog());
    BoostingUpsellActivityInjector.injectBoostingSuccessDialog(instance, new BoostingConfirmFragment());
    BoostingUpsellActivityInjector.injectStyleLoader(instance, new TextViewStyler());
    return instance;
  }

  /**
   * Entry point from BoostingComponent; call it only after the activity exists, as it writes
   * fields on the instance passed in.
   */
  @Override
  public void injectStandalone(BoostingStandaloneActivity applicationActivity) {
    injectStandaloneActivity(applicationActivity);
  }

  /**
   * Entry point for the upsell activity; the instance returned by the helper is not needed because
   * it is the argument itself.
   */
  @Override
  public void injectUpsell(BoostingUpsellActivity applicationActivity) {
    injectUpsellActivity(applicationActivity);
  }

  /**
   * Collects the two required inputs; both setters must be called before build(), in either order.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private AppComponent dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so the only way build() sees a missing
     * module is when this setter was never called.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null check as setAppModule; a second call replaces the earlier AppComponent.
     */
    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * For example, calling setAppModule but not setDependencies makes the second check throw an
     * IllegalStateException that names AppComponent, and no component is created.
     */
    public BoostingComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      // Each build() makes a new component; providers and memoized objects are not shared with
      // components built earlier.
      return new DaggerBoostingComponent(appModule, dependencies);
    }
  }

  /**
   * Adapter that exposes the AppComponent's API service as a Provider, so factories can depend on
   * it like any other provider.
   */
  private static final class RemoteRepositoryProvider implements Provider<BadiApiService> {
    private final AppComponent appComponent;

    RemoteRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadiApiService get() {
      // Resolves lazily on each get(); if getApiService() returns null, checkNotNullFromComponent
      // throws a NullPointerException instead of passing null into a repository.
      return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  /**
   * Bridges AppComponent.getPreferencesHelper() to Provider<AppPreferences>; nothing is cached, so
   * each get() calls the component again.
   */
  private static final class PreferencesManagerProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    PreferencesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Supplies the EventStreamProvider that every use case here takes, read from
   * AppComponent.getThreadExecutor().
   */
  private static final class AnalyticsTrackerProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      // As with the other adapters, a null value from the component fails here with a
      // NullPointerException at resolution time.
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Supplies the EventStreamSource paired with EventStreamProvider in each use case, read from
   * AppComponent.getPostExecutionThread().
   */
  private static final class StoreProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    StoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Context from AppComponent.getContext(); used by the billing repository and ResourceHelper.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Supplies Analytics from AppComponent.getAnalytics() to the billing repository and both
   * presenters.
   */
  private static final class SessionProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  private static final class ClockProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    ClockProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }
}
