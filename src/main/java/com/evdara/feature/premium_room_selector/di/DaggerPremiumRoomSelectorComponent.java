/*
 * Builds the object graph for the premium room selector screen and fills a
 * PremiumRoomSelectorActivity with its presenter, adapter and three dialogs. The Builder takes an
 * ActivityModule and an AppComponent, the private constructor runs initialize once, and initialize
 * links Provider objects so that each one's get pulls from the providers passed into it. Mapper
 * providers feed the CapabilityRepository and PurchaseRepository providers, those feed the
 * use-case providers, and those feed the BillingRepository and presenter providers. Values from
 * the parent graph arrive through small nested Provider classes that call AppComponent getters
 * only when get runs. The activity and its adapter share one presenter, held by a DoubleCheck
 * provider.
 */
package com.evdara.feature.premium_room_selector.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.analytics.Analytics;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.domain.repository.ReviewRepositoryFactory;
import com.evdara.data.repository.PremiumRepositoryFactory;
import com.evdara.domain.usecase.premium.GetRoomPremiumFeaturesUseCase;
import com.evdara.domain.usecase.premium.GetRoomPremiumFeaturesUseCaseFactory;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCaseFactory;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCaseFactory;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCaseFactory;
import com.evdara.feature.premium_room_selector.presentation.EmptyStateDialog;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorActivity;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorAdapter;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorInjector;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorPresenter;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorPresenterFactory;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorPresenterImpl;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorPresenterModelProvider;
import com.evdara.feature.premium_room_selector.presentation.PrimaryButtonDialog;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.premium.LoadingPurchaseDialog;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.source.local.capabilities.CategoryRepositoryFactory;
import com.evdara.geocoding.factory.PreferencesCapabilitiesRepository;
import com.evdara.mapping.AmenityConverterFactory;
import com.evdara.source.mapping.AmenityItemMapperFactory;
import com.evdara.mapping.AmenityListMapper;
import com.evdara.mapping.AmenityListMapperFactory;
import com.evdara.mapping.AmenityMapper;
import com.evdara.mapping.AmenityMapperFactory;
import com.evdara.mapping.PricingMapperFactory;
import com.evdara.mapping.RoomMapper;
import com.evdara.mapping.RoomMapperFactory;
import com.evdara.data.remote.mapper.BoostingMapperFactory;
import com.evdara.data.remote.mapper.MonthlyPricesMapperFactory;
import com.evdara.data.remote.mapper.CompanyMapper;
import com.evdara.source.remote.mapper.CompanyMapperFactory;
import com.evdara.source.remote.mapper.LabelItemMapperFactory;
import com.evdara.data.remote.mapper.LabelMapper;
import com.evdara.source.remote.mapper.LabelMapperFactory;
import com.evdara.data.remote.mapper.LanguageListMapper;
import com.evdara.data.remote.mapper.LanguageListMapperFactory;
import com.evdara.data.remote.mapper.LanguageMapperFactory;
import com.evdara.data.remote.mapper.LastBookingMapper;
import com.evdara.data.remote.mapper.LastBookingMapperFactory;
import com.evdara.data.remote.mapper.UserInfoMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapperFactory;
import com.evdara.data.remote.mapper.PaginationMapperFactory;
import com.evdara.data.remote.mapper.PictureListMapper;
import com.evdara.data.remote.mapper.PictureListMapperFactory;
import com.evdara.source.remote.mapper.PictureMapperFactory;
import com.evdara.source.remote.mapper.PreferenceItemMapperFactory;
import com.evdara.data.remote.mapper.RoomTrustMapperFactory;
import com.evdara.data.remote.mapper.PendingRangeMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.data.remote.mapper.RequestsSummaryMapperFactory;
import com.evdara.source.remote.mapper.RoomExtrasMapperFactory;
import com.evdara.source.remote.mapper.RoomLocationMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.source.remote.mapper.SectionItemMapperFactory;
import com.evdara.data.remote.mapper.SectionMapper;
import com.evdara.source.remote.mapper.SectionMapperFactory;
import com.evdara.data.remote.mapper.AddressStringMapperFactory;
import com.evdara.data.remote.mapper.RoomActionsMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapper;
import com.evdara.source.remote.mapper.SocialMediaLinkMapperFactory;
import com.evdara.data.remote.mapper.ActivityStatsMapperFactory;
import com.evdara.source.remote.mapper.TrustItemMapperFactory;
import com.evdara.data.remote.mapper.TrustMapper;
import com.evdara.source.remote.mapper.TrustMapperFactory;
import com.evdara.source.remote.mapper.UserDetailMapperFactory;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.source.remote.mapper.VisitPreferencesMapperFactory;
import com.evdara.source.remote.mapper.VisitTypeMapperFactory;
import com.evdara.data.mapper.contract.PremiumPlansMapperProvider;
import com.evdara.source.remote.mapper.contract.PaidPlanEntryMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanItemsMapper;
import com.evdara.source.remote.mapper.contract.PaidPlanItemsMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanUpsellMapper;
import com.evdara.source.remote.mapper.contract.PaidPlanUpsellMapperFactory;
import com.evdara.source.remote.mapper.contract.PlanBenefitMapperFactory;
import com.evdara.source.remote.mapper.contract.PlanDurationMapperFactory;
import com.evdara.source.remote.mapper.contract.PlanPriceMapperFactory;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.source.remote.mapper.contract.PremiumCapabilityMapperFactory;
import com.evdara.source.remote.mapper.contract.PremiumFeatureMapperFactory;
import com.evdara.data.mapper.contract.PremiumPlansMapper;
import com.evdara.source.remote.mapper.purchase.PurchaseIntentMapperFactory;
import com.evdara.source.remote.mapper.purchase.PurchaseMapperFactory;
import com.evdara.source.remote.mapper.purchase.PurchaseStatusMapperFactory;
import com.evdara.mapper.review.ReviewMapper;
import com.evdara.source.remote.mapper.review.ReviewMapperFactory;
import com.evdara.mapper.review.ReviewerMapper;
import com.evdara.source.remote.mapper.review.ReviewerMapperFactory;
import com.evdara.data.repository.remote.CapabilityRepository;
import com.evdara.source.remote.repository.CapabilityRepository_Factory;
import com.evdara.data.repository.remote.PurchaseRepository;
import com.evdara.source.remote.repository.PurchaseRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that wires the premium room selector screen.
 */
public final class DaggerPremiumRoomSelectorComponent implements PremiumRoomSelectorComponent {
  /**
   * Each field holds a Provider rather than a ready object, and get builds or returns a value of
   * its type parameter; look a field up by that type, for instance premiumApi supplies a
   * PaidPlanItemsMapper, router a BillingRepository and premiumStatusProvider a ScreenNavigator.
   */
  private Provider<Activity> activity;
  private Provider<BadiApiService> remoteRepository;
  private Provider<PaidPlanItemsMapper> premiumApi;
  private Provider<PaidPlanUpsellMapper> apiClientProvider;
  private Provider<PremiumPlansMapper> roomSelectorService;
  private Provider<RoomPreferencesMapper> priceService;
  private Provider<AmenityMapper> sessionStore;
  private Provider<AmenityListMapper> userSessionStore;
  private Provider<PictureListMapper> dateFormatter;
  private Provider<TrustMapper> currencyFormatter;
  private Provider<CompanyMapper> localeProvider;
  private Provider<SocialMediaLinkListMapper> networkInterceptor;
  private Provider<ReviewerMapper> httpClientBuilder;
  private Provider<ReviewMapper> retrofitBuilder;
  private Provider<LanguageListMapper> gsonProvider;
  private Provider<UserInfoMapper> roomRepository;
  private Provider<LastBookingMapper> roomServiceProvider;
  private Provider<VisitPreferencesMapper> eventBus;
  private Provider<SectionMapper> cacheStore;
  private Provider<LabelMapper> featureFlags;
  private Provider<RoomMapper> searchRepository;
  private Provider<PremiumCapabilityMapper> paymentService;
  private Provider<CapabilityRepository> paymentRepository;
  private Provider<AppPreferences> preferencesStore;
  private Provider<PreferencesCapabilitiesRepository> settingsStore;
  private Provider<ReviewRepositoryFactory> userRepository;
  private Provider<EventStreamProvider> analyticsTracker;
  private Provider<EventStreamSource> analyticsStore;
  private Provider<GetRoomPremiumFeaturesUseCase> roomSelectorRepository;
  private Provider<Context> appContext;
  private Provider<PurchaseRepository> roomDataSource;
  private Provider<CreatePurchaseUseCase> bookingUseCase;
  private Provider<CreatePurchaseIntentUseCase> roomSearchUseCase;
  private Provider<UpdatePurchaseIntentStatusUseCase> roomFilterUseCase;
  private Provider<Analytics> resourceProvider;
  private Provider<BillingRepository> router;
  private Provider<ScreenNavigator> premiumStatusProvider;
  /**
   * A second Context provider, distinct from appContext: this one comes from the ActivityModule
   * through AndroidContextFactory and is cached, while appContext asks the AppComponent on each
   * get.
   */
  private Provider<Context> activityContext;
  private Provider<ErrorMessageMapper> billingClient;
  private Provider<CrashReporter> billingResolver;
  private Provider<ErrorHandler> billingHelper;
  private Provider<ResourceHelper> priceFormatter;
  /**
   * Not cached on its own; it is only used wrapped in DoubleCheck as presenterProvider, which is
   * what injection reads.
   */
  private Provider<PremiumRoomSelectorPresenterImpl> presenterFactory;
  private Provider<PremiumRoomSelectorPresenter> presenterProvider;
  private final DaggerPremiumRoomSelectorComponent self;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a null module
   * or parent component.
   */
  private DaggerPremiumRoomSelectorComponent(ActivityModule appModule,
      AppComponent componentDependency) {
    this.self = this;
    initialize(appModule, componentDependency);
  }

  /**
   * Call setAppModule and setComponentDependency on the returned Builder, then build; skipping
   * either setter makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is built here; the method only wires providers, and objects are created when get is
   * first called. Order matters because each factory captures the Provider reference it is given
   * at creation time, so a field must be assigned before any line that passes it; moving, say, the
   * roomRepository line below the searchRepository line would hand null to
   * RoomMapperFactory.create.
   */
  private void initialize(final ActivityModule appModule,
      final AppComponent componentDependency) {
    // DoubleCheck keeps the first Activity taken from the module and returns it on every later
    // get, so all consumers in this component see the same object.
    this.activity = DoubleCheck.provider(ActivityFactory.create(appModule));
    // Not cached here: each get calls getApiService on the AppComponent again.
    this.remoteRepository = new RemoteRepositoryProvider(componentDependency);
    this.premiumApi = PaidPlanItemsMapperFactory.create(PaidPlanEntryMapperFactory.getInstance());
    this.apiClientProvider = PaidPlanUpsellMapperFactory.create(PlanBenefitMapperFactory.getInstance());
    // Captures premiumApi and apiClientProvider, so both must be assigned above; the shared
    // PlanBenefitMapperFactory instance is passed here and also into the upsell mapper.
    this.roomSelectorService = PremiumPlansMapperProvider.create(premiumApi, PlanPriceMapperFactory.getInstance(), PlanDurationMapperFactory.getInstance(), PlanBenefitMapperFactory.getInstance(), apiClientProvider);
    this.priceService = RoomPreferencesMapperFactory.create(PreferenceItemMapperFactory.getInstance());
    this.sessionStore = AmenityMapperFactory.create(AmenityConverterFactory.getInstance());
    this.userSessionStore = AmenityListMapperFactory.create(AmenityItemMapperFactory.getInstance());
    this.dateFormatter = PictureListMapperFactory.create(PictureMapperFactory.getInstance());
    this.currencyFormatter = TrustMapperFactory.create(TrustItemMapperFactory.getInstance());
    // The shared PictureMapperFactory instance is reused by the company, reviewer, user info and
    // room mapper factories.
    this.localeProvider = CompanyMapperFactory.create(PictureMapperFactory.getInstance());
    this.networkInterceptor = SocialMediaLinkListMapperFactory.create(SocialMediaLinkMapperFactory.getInstance());
    this.httpClientBuilder = ReviewerMapperFactory.create(PictureMapperFactory.getInstance());
    this.retrofitBuilder = ReviewMapperFactory.create(httpClientBuilder);
    this.gsonProvider = LanguageListMapperFactory.create(LanguageMapperFactory.getInstance());
    // Takes the picture-list, trust, company, social-link, review and language-list providers
    // assigned just above; the resulting provider is itself reused by LastBookingMapperFactory and
    // RoomMapperFactory.
    this.roomRepository = UserInfoMapperFactory.create(PictureMapperFactory.getInstance(), dateFormatter, AddressStringMapperFactory.getInstance(), currencyFormatter, localeProvider, networkInterceptor, retrofitBuilder, gsonProvider, UserDetailMapperFactory.getInstance());
    this.roomServiceProvider = LastBookingMapperFactory.create(roomRepository);
    this.eventBus = VisitPreferencesMapperFactory.create(VisitTypeMapperFactory.getInstance());
    this.cacheStore = SectionMapperFactory.create(SectionItemMapperFactory.getInstance());
    this.featureFlags = LabelMapperFactory.create(LabelItemMapperFactory.getInstance());
    // Takes 21 providers: the mapper providers built above plus shared instances from
    // stateless-style factories; the resulting room mapper provider feeds
    // CapabilityRepository_Factory below.
    this.searchRepository = RoomMapperFactory.create(priceService, sessionStore, userSessionStore, RequestsSummaryMapperFactory.getInstance(), PricingMapperFactory.getInstance(), PictureMapperFactory.getInstance(), dateFormatter, roomRepository, RoomActionsMapperFactory.getInstance(), roomServiceProvider, PendingRangeMapperFactory.getInstance(), RoomLocationMapperFactory.getInstance(), RoomTrustMapperFactory.getInstance(), MonthlyPricesMapperFactory.getInstance(), BoostingMapperFactory.getInstance(), RoomExtrasMapperFactory.getInstance(), PaginationMapperFactory.getInstance(), ActivityStatsMapperFactory.getInstance(), eventBus, cacheStore, featureFlags);
    this.paymentService = PremiumCapabilityMapperFactory.create(PremiumFeatureMapperFactory.getInstance());
    // The capability repository combines the API service with the premium plans, room and premium
    // capability mapper providers.
    this.paymentRepository = CapabilityRepository_Factory.create(remoteRepository, roomSelectorService, searchRepository, paymentService, PremiumFeatureMapperFactory.getInstance());
    this.preferencesStore = new ReferenceDataProvider(componentDependency);
    this.settingsStore = CategoryRepositoryFactory.create(preferencesStore);
    // The cast to raw Provider turns off generic checking for this argument, so the compiler does
    // not confirm that the repository type matches what the factory expects; the same holds for
    // the casts on the purchase use-case lines below.
    this.userRepository = PremiumRepositoryFactory.create((Provider) paymentRepository, settingsStore);
    // analyticsTracker and analyticsStore come from getThreadExecutor and getPostExecutionThread
    // and are passed together to all four use-case factories below.
    this.analyticsTracker = new PreferencesProvider(componentDependency);
    this.analyticsStore = new UserStoreProvider(componentDependency);
    this.roomSelectorRepository = GetRoomPremiumFeaturesUseCaseFactory.create(userRepository, analyticsTracker, analyticsStore);
    this.appContext = new ContextProvider(componentDependency);
    // One PurchaseRepository provider, not cached here, is shared by the three purchase use-case
    // factories.
    this.roomDataSource = PurchaseRepositoryFactory.create(remoteRepository, PurchaseMapperFactory.getInstance(), PurchaseIntentMapperFactory.getInstance(), PurchaseStatusMapperFactory.getInstance());
    this.bookingUseCase = CreatePurchaseUseCaseFactory.create(roomDataSource, analyticsTracker, analyticsStore);
    this.roomSearchUseCase = CreatePurchaseIntentUseCaseFactory.create((Provider) roomDataSource, analyticsTracker, analyticsStore);
    this.roomFilterUseCase = UpdatePurchaseIntentStatusUseCaseFactory.create((Provider) roomDataSource, analyticsTracker, analyticsStore);
    this.resourceProvider = new ConfigProvider(componentDependency);
    // DoubleCheck makes the BillingRepository one instance per component, built on first get from
    // the Activity, AppPreferences, the three purchase use cases and Analytics; because the
    // component keeps it, the repository and the Activity it holds live as long as the component.
    this.router = DoubleCheck.provider(PremiumRoomSelectorBillingRepositoryFactory.create(appContext, activity, preferencesStore, bookingUseCase, roomSearchUseCase, roomFilterUseCase, resourceProvider));
    // Cached so every presenter built from this component gets the same ScreenNavigator.
    this.premiumStatusProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModule));
    this.activityContext = DoubleCheck.provider(AndroidContextFactory.create(appModule));
    // Uses the activity Context rather than appContext, and caches the resulting
    // ErrorMessageMapper.
    this.billingClient = DoubleCheck.provider(ErrorMessageMapperFactory.create(activityContext));
    // The CrashReporter built from AppPreferences joins the cached message mapper in the
    // ErrorHandler provider, which is not cached.
    this.billingResolver = CrashReporterProvider.create(preferencesStore);
    this.billingHelper = ErrorHandlerFactory.create(billingClient, billingResolver);
    this.priceFormatter = ResourceHelperFactory.create(appContext);
    // The presenter shares the cached BillingRepository and ScreenNavigator; its other inputs,
    // such as the ErrorHandler and ResourceHelper, come from providers that are not cached here.
    this.presenterFactory = PremiumRoomSelectorPresenterFactory.create(PremiumRoomSelectorPresenterModelProvider.getInstance(), roomSelectorRepository, router, premiumStatusProvider, billingHelper, resourceProvider, preferencesStore, priceFormatter);
    // Wrapping in DoubleCheck makes the presenter a single instance per component, which
    // injectActivity relies on so the activity and its adapter talk to the same presenter.
    this.presenterProvider = DoubleCheck.provider(presenterFactory);
  }

  @Override
  public void inject(PremiumRoomSelectorActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter first, then an adapter bound to that same presenter, then three dialogs;
   * the dialogs are new objects on every call, while the presenter is reused. The returned
   * instance is ignored by inject.
   */
  private PremiumRoomSelectorActivity injectActivity(PremiumRoomSelectorActivity instance) {
    PremiumRoomSelectorInjector.injectPresenter(instance, presenterProvider.get());
    PremiumRoomSelectorInjector.injectAdapter(instance, createPresenterFactory());
    PremiumRoomSelectorInjector.injectEmptyStateDialog(instance, new EmptyStateDialog());
    PremiumRoomSelectorInjector.injectLoadingPurchaseDialog(instance, new LoadingPurchaseDialog());
    PremiumRoomSelectorInjector.injectPrimaryButtonDialog(instance, new PrimaryButtonDialog());
    return instance;
  }

  /**
   * Builds a new adapter on each call, bound to the cached presenter from presenterProvider.
   */
  private PremiumRoomSelectorAdapter createPresenterFactory() {
    return new PremiumRoomSelectorAdapter(presenterProvider.get());
  }

  /**
   * Collects the two required inputs; the setters reject null at once and build rejects any input
   * that was never set.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private AppComponent componentDependency;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule appModule) {
      // checkNotNull throws NullPointerException in the setter, so a failure points at the caller
      // that passed null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setComponentDependency(AppComponent componentDependency) {
      this.componentDependency = Preconditions.checkNotNull(componentDependency);
      return this;
    }

    public PremiumRoomSelectorComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(componentDependency, AppComponent.class);
      return new DaggerPremiumRoomSelectorComponent(appModule, componentDependency);
    }
  }

  /**
   * Adapts getApiService to a Provider; the getter runs on every get, and a null result throws
   * NullPointerException through checkNotNullFromComponent.
   */
  private static final class RemoteRepositoryProvider implements Provider<BadiApiService> {
    private final AppComponent component;

    RemoteRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BadiApiService get() {
      return Preconditions.checkNotNullFromComponent(component.getApiService());
    }
  }

  /**
   * Same pattern for getPreferencesHelper, typed as AppPreferences; this provider feeds the
   * category repository, CrashReporter, BillingRepository and presenter.
   */
  private static final class ReferenceDataProvider implements Provider<AppPreferences> {
    private final AppComponent component;

    ReferenceDataProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(component.getPreferencesHelper());
    }
  }

  /**
   * Supplies getThreadExecutor in the EventStreamProvider slot used by all four use cases.
   */
  private static final class PreferencesProvider implements Provider<EventStreamProvider> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getThreadExecutor());
    }
  }

  /**
   * Supplies getPostExecutionThread in the EventStreamSource slot used by all four use cases.
   */
  private static final class UserStoreProvider implements Provider<EventStreamSource> {
    private final AppComponent component;

    UserStoreProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(component.getPostExecutionThread());
    }
  }

  /**
   * Supplies the AppComponent Context used as appContext by the BillingRepository and
   * ResourceHelper providers.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent component;

    ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }
  }

  /**
   * Supplies getAnalytics; used by the BillingRepository provider and the presenter.
   */
  private static final class ConfigProvider implements Provider<Analytics> {
    private final AppComponent component;

    ConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(component.getAnalytics());
    }
  }
}
