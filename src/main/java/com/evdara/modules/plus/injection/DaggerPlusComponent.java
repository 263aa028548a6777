/*
 * Assembles the object graph for the two Plus activities and injects their fields. The builder
 * requires an ActivityModule and an AppComponent, and the constructor then runs initialize. That
 * method creates every Provider field once, in dependency order, from factories and from small
 * adapters that forward to AppComponent getters. Activity-scoped objects, such as the activity,
 * the navigators, the billing repository and both presenters, are wrapped in DoubleCheck, so each
 * component instance hands out one shared instance of each. injectPlus and injectPlusNew then take
 * the presenter from those providers and set it on the activity, together with newly created
 * dialogs and helpers.
 */
package com.evdara.modules.plus.injection;

import android.app.Activity;
import android.content.Context;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.base.injection.module.ModuleNavigatorFactory;
import com.evdara.base.injection.module.ScreenNavigatorFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.SpanTextHelper;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.local.plus.PlusLocalDataSource;
import com.evdara.data.local.plus.PlusLocalDataSourceFactory;
import com.evdara.mapping.AmenityConverterFactory;
import com.evdara.data.mapper.AmenityItemMapperFactory;
import com.evdara.mapping.AmenityListMapper;
import com.evdara.mapping.AmenityListMapperFactory;
import com.evdara.mapping.AmenityMapper;
import com.evdara.mapping.AmenityMapperFactory;
import com.evdara.mapping.PricingMapperFactory;
import com.evdara.mapping.RoomMapper;
import com.evdara.mapping.RoomMapperFactory;
import com.evdara.data.remote.datasource.PlusRemoteDataSource;
import com.evdara.data.remote.datasource.PlusRemoteDataSourceFactory;
import com.evdara.data.remote.datasource.PurchaseRemoteDataSource;
import com.evdara.data.remote.datasource.PurchaseRemoteDataSourceFactory;
import com.evdara.data.remote.mapper.AddressMapperFactory;
import com.evdara.data.remote.mapper.BoostingMapperFactory;
import com.evdara.data.remote.mapper.CompanyMapper;
import com.evdara.data.remote.mapper.CompanyMapperFactory;
import com.evdara.data.remote.mapper.HashTagMapperFactory;
import com.evdara.data.remote.mapper.LabelItemMapperFactory;
import com.evdara.data.remote.mapper.LabelMapper;
import com.evdara.data.remote.mapper.LabelMapperFactory;
import com.evdara.data.remote.mapper.LanguageListMapper;
import com.evdara.data.remote.mapper.LanguageListMapperFactory;
import com.evdara.data.remote.mapper.LanguageMapperFactory;
import com.evdara.data.remote.mapper.LastBookingMapper;
import com.evdara.data.remote.mapper.LastBookingMapperFactory;
import com.evdara.data.remote.mapper.MembershipMapperFactory;
import com.evdara.data.remote.mapper.OccupationMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapperFactory;
import com.evdara.data.remote.mapper.PictureListMapper;
import com.evdara.data.remote.mapper.PictureListMapperFactory;
import com.evdara.data.remote.mapper.PictureMapperFactory;
import com.evdara.data.remote.mapper.RoomTrustMapperFactory;
import com.evdara.data.remote.mapper.PendingRangeMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.data.remote.mapper.RoomPreferencesMapperFactory;
import com.evdara.data.remote.mapper.RoomStatusMapperFactory;
import com.evdara.data.remote.mapper.RoomTypeMapperFactory;
import com.evdara.data.remote.mapper.RulesMapperFactory;
import com.evdara.data.remote.mapper.SectionItemMapperFactory;
import com.evdara.data.remote.mapper.SectionMapper;
import com.evdara.data.remote.mapper.SectionMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapper;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkMapperFactory;
import com.evdara.data.remote.mapper.ActivityStatsMapperFactory;
import com.evdara.data.remote.mapper.TranslationListMapperFactory;
import com.evdara.data.remote.mapper.TrustItemMapperFactory;
import com.evdara.data.remote.mapper.TrustMapper;
import com.evdara.data.remote.mapper.TrustMapperFactory;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.UserInfoMapperFactory;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.data.remote.mapper.VisitPreferencesMapperFactory;
import com.evdara.data.remote.mapper.VisitSlotMapperFactory;
import com.evdara.data.remote.mapper.premium.CapabilityMapperFactory;
import com.evdara.data.remote.mapper.premium.PaidPlanItemMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanItemsMapper;
import com.evdara.data.remote.mapper.premium.PaidPlanItemsMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanUpsellMapper;
import com.evdara.data.remote.mapper.premium.PaidPlanUpsellMapperFactory;
import com.evdara.data.remote.mapper.premium.PlanFeatureMapperFactory;
import com.evdara.data.remote.mapper.premium.PlanPeriodMapperFactory;
import com.evdara.data.remote.mapper.premium.PlanPriceMapperFactory;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.data.remote.mapper.premium.PremiumCapabilityMapperFactory;
import com.evdara.data.mapper.contract.PremiumPlansMapper;
import com.evdara.data.remote.mapper.premium.PremiumPlansMapperFactory;
import com.evdara.data.remote.mapper.purchase.PurchaseIntentMapperFactory;
import com.evdara.data.remote.mapper.purchase.PurchaseMapperFactory;
import com.evdara.data.remote.mapper.purchase.PurchaseStatusMapperFactory;
import com.evdara.mapper.review.ReviewMapper;
import com.evdara.data.remote.mapper.review.ReviewMapperFactory;
import com.evdara.mapper.review.ReviewerMapper;
import com.evdara.data.remote.mapper.review.ReviewerMapperFactory;
import com.evdara.data.repository.remote.ApiService;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.repository.PlusRepository;
import com.evdara.domain.repository.PlusRepositoryFactory;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCaseFactory;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCaseFactory;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCaseFactory;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivity;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivity;
import com.evdara.feature.badiplus.presentation.badiplus.PlusActivityInjector;
import com.evdara.feature.badiplus.presentation.badiplus.PlusActivityPresenter;
import com.evdara.feature.badiplus.presentation.badiplus.PlusActivityPresenterFactory;
import com.evdara.feature.badiplus.presentation.badiplus.PlusCapabilityDialog;
import com.evdara.feature.badiplus.presentation.badiplus.PlusNewActivityInjector;
import com.evdara.feature.badiplus.presentation.badiplus.PlusNewActivityPresenter;
import com.evdara.feature.badiplus.presentation.badiplus.PlusNewActivityPresenterFactory;
import com.evdara.feature.badiplus.presentation.badiplus.PlusNewPresenter;
import com.evdara.feature.badiplus.presentation.badiplus.PlusPresenter;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusModelProvider;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.infrastructure.executor.rx.thread.PostExecutionThread;
import com.evdara.infrastructure.executor.rx.thread.ThreadExecutor;
import com.evdara.boosting.injection.CapabilityUseCase;
import com.evdara.modules.plus.domain.CapabilityUseCaseFactory;
import com.evdara.badiplus.ui.ActionDialogFragment;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger component wiring the dependencies of the Plus screens. */
public final class DaggerPlusComponent implements PlusComponent {
  /**
   * Provider fields are assigned only in initialize and only read afterwards; they stay null until
   * initialize has run.
   */
  private Provider<PlusLocalDataSource> plusLocalDataSourceProvider;

  private Provider<PlusRepository> plusRepositoryProvider;

  /**
   * The thread providers are shared by the capability use case and all three purchase use cases.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<CapabilityUseCase> capabilityUseCaseProvider;

  /**
   * Application-level context taken from AppComponent; this is distinct from
   * activityContextProvider, which comes from the ActivityModule.
   */
  private Provider<Context> contextProvider;

  private Provider<PurchaseRemoteDataSource> purchaseRemoteDataSourceProvider;

  private Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider;

  private Provider<CreatePurchaseIntentUseCase> createPurchaseIntentUseCaseProvider;

  private Provider<UpdatePurchaseIntentStatusUseCase> updatePurchaseIntentStatusUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * Memoized with DoubleCheck, so both activity presenters created from one component share a
   * single billing repository.
   */
  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<ModuleNavigator> moduleNavigatorProvider;

  /**
   * Context supplied by the ActivityModule; the error message mapper reads this one, while the
   * billing repository and the resource helper use the application-level contextProvider.
   */
  private Provider<Context> activityContextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<PlusActivityPresenter> plusActivityPresenterProvider;

  /**
   * Exposes the PlusActivityPresenter provider under the PlusPresenter type, memoized so every get
   * on this component returns the same presenter.
   */
  private Provider<PlusPresenter> plusPresenterProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<PlusNewActivityPresenter> plusNewActivityPresenterProvider;

  /**
   * Same arrangement as plusPresenterProvider, for the presenter of the newer Plus screen.
   */
  private Provider<PlusNewPresenter> plusNewPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<PaidPlanItemsMapper> paidPlanItemsMapperProvider;

  private Provider<PaidPlanUpsellMapper> paidPlanUpsellMapperProvider;

  private Provider<PremiumPlansMapper> premiumPlansMapperProvider;

  private Provider<RoomPreferencesMapper> roomPreferencesMapperProvider;

  private Provider<AmenityMapper> amenityMapperProvider;

  private Provider<AmenityListMapper> amenityListMapperProvider;

  private Provider<PictureListMapper> pictureListMapperProvider;

  private Provider<TrustMapper> trustMapperProvider;

  private Provider<CompanyMapper> companyMapperProvider;

  private Provider<SocialMediaLinkListMapper> socialMediaLinkListMapperProvider;

  private Provider<ReviewerMapper> reviewerMapperProvider;

  private Provider<ReviewMapper> reviewMapperProvider;

  private Provider<LanguageListMapper> languageListMapperProvider;

  private Provider<UserInfoMapper> userInfoMapperProvider;

  private Provider<LastBookingMapper> lastBookingMapperProvider;

  private Provider<VisitPreferencesMapper> visitPreferencesMapperProvider;

  private Provider<SectionMapper> sectionMapperProvider;

  private Provider<LabelMapper> labelMapperProvider;

  private Provider<RoomMapper> roomMapperProvider;

  private Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider;

  private Provider<PlusRemoteDataSource> plusRemoteDataSourceProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private final DaggerPlusComponent plusComponent = this;

  /**
   * Kept after initialization because the inject methods read the feature flag manager straight
   * from it rather than through featureFlagManagerProvider.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build, which has already checked both arguments; initialize
   * runs inside the constructor, so every provider field is set before any inject method can be
   * called.
   */
  private DaggerPlusComponent(ActivityModule activityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);
  }

  /**
   * Entry point for creating the component; both activityModule and appComponent must be supplied
   * before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each statement may read only providers assigned above it, because a field's current value is
   * passed to a factory at creation time. Moving an assignment below its first use would pass null
   * into that factory. The adapter classes defer every AppComponent getter to their own get, so
   * wiring the graph here does not call those getters.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // The activity from the ActivityModule is memoized, so the billing repository sees the same
    // Activity for the life of the component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    // One ApiService provider feeds both the Plus remote data source and the purchase remote data
    // source.
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    // The paid plan items mapper and the upsell mapper are built first because the premium plans
    // mapper below takes them as inputs.
    this.paidPlanItemsMapperProvider = PaidPlanItemsMapperFactory.create(PaidPlanItemMapperFactory.create());
    this.paidPlanUpsellMapperProvider = PaidPlanUpsellMapperFactory.create(PlanFeatureMapperFactory.create());
    // The premium plans mapper combines the two composite mappers above with fresh price, period
    // and feature mapper factories.
    this.premiumPlansMapperProvider = PremiumPlansMapperFactory.create(paidPlanItemsMapperProvider, PlanPriceMapperFactory.create(), PlanPeriodMapperFactory.create(), PlanFeatureMapperFactory.create(), paidPlanUpsellMapperProvider);
    this.roomPreferencesMapperProvider = RoomPreferencesMapperFactory.create(RoomPreferencesMapperFactory.create());
    // The amenity, picture, trust, company, social link, review and language mappers are leaf or
    // near-leaf nodes, each needed by the user info mapper or the room mapper.
    this.amenityMapperProvider = AmenityMapperFactory.create(AmenityConverterFactory.create());
    this.amenityListMapperProvider = AmenityListMapperFactory.create(AmenityItemMapperFactory.create());
    this.pictureListMapperProvider = PictureListMapperFactory.create(PictureMapperFactory.create());
    this.trustMapperProvider = TrustMapperFactory.create(TrustItemMapperFactory.create());
    this.companyMapperProvider = CompanyMapperFactory.create(PictureMapperFactory.create());
    this.socialMediaLinkListMapperProvider = SocialMediaLinkListMapperFactory.create(SocialMediaLinkMapperFactory.create());
    this.reviewerMapperProvider = ReviewerMapperFactory.create(PictureMapperFactory.create());
    // The review mapper reuses the reviewer mapper provider assigned just above.
    this.reviewMapperProvider = ReviewMapperFactory.create(reviewerMapperProvider);
    this.languageListMapperProvider = LanguageListMapperFactory.create(LanguageMapperFactory.create());
    // The user info mapper combines several mappers assigned earlier, and it is itself reused by
    // the last booking mapper and the room mapper below.
    this.userInfoMapperProvider = UserInfoMapperFactory.create(PictureMapperFactory.create(), pictureListMapperProvider, AddressMapperFactory.create(), trustMapperProvider, companyMapperProvider, socialMediaLinkListMapperProvider, reviewMapperProvider, languageListMapperProvider, OccupationMapperFactory.create());
    this.lastBookingMapperProvider = LastBookingMapperFactory.create(userInfoMapperProvider);
    this.visitPreferencesMapperProvider = VisitPreferencesMapperFactory.create(VisitSlotMapperFactory.create());
    this.sectionMapperProvider = SectionMapperFactory.create(SectionItemMapperFactory.create());
    this.labelMapperProvider = LabelMapperFactory.create(LabelItemMapperFactory.create());
    // The room mapper is the largest node: it takes every room-related mapper, so each provider it
    // references must already be assigned at this point.
    this.roomMapperProvider = RoomMapperFactory.create(roomPreferencesMapperProvider, amenityMapperProvider, amenityListMapperProvider, RoomTypeMapperFactory.create(), PricingMapperFactory.create(), PictureMapperFactory.create(), pictureListMapperProvider, userInfoMapperProvider, RoomStatusMapperFactory.create(), lastBookingMapperProvider, PendingRangeMapperFactory.create(), RulesMapperFactory.create(), RoomTrustMapperFactory.create(), HashTagMapperFactory.create(), BoostingMapperFactory.create(), MembershipMapperFactory.create(), TranslationListMapperFactory.create(), ActivityStatsMapperFactory.create(), visitPreferencesMapperProvider, sectionMapperProvider, labelMapperProvider);
    this.premiumCapabilityMapperProvider = PremiumCapabilityMapperFactory.create(CapabilityMapperFactory.create());
    // Joins the API service with the plan, room and capability mappers to form the remote source
    // for Plus data.
    this.plusRemoteDataSourceProvider = PlusRemoteDataSourceFactory.create(apiServiceProvider, premiumPlansMapperProvider, roomMapperProvider, premiumCapabilityMapperProvider, CapabilityMapperFactory.create());
    this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
    // The local source reads app preferences, which the component also shares with several other
    // nodes below.
    this.plusLocalDataSourceProvider = PlusLocalDataSourceFactory.create(appPreferencesProvider);
    // The repository combines the remote source with the preference-backed local source.
    this.plusRepositoryProvider = PlusRepositoryFactory.create(plusRemoteDataSourceProvider, plusLocalDataSourceProvider);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
    // The capability use case reads through the repository and receives its thread executor and
    // post-execution thread from AppComponent through the adapters.
    this.capabilityUseCaseProvider = CapabilityUseCaseFactory.create(plusRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.contextProvider = new ContextProvider(appComponentParam);
    // The three purchase use cases below share this purchase data source and the same thread
    // providers.
    this.purchaseRemoteDataSourceProvider = PurchaseRemoteDataSourceFactory.create(apiServiceProvider, PurchaseMapperFactory.create(), PurchaseIntentMapperFactory.create(), PurchaseStatusMapperFactory.create());
    this.createPurchaseUseCaseProvider = CreatePurchaseUseCaseFactory.create(purchaseRemoteDataSourceProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.createPurchaseIntentUseCaseProvider = CreatePurchaseIntentUseCaseFactory.create(purchaseRemoteDataSourceProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.updatePurchaseIntentStatusUseCaseProvider = UpdatePurchaseIntentStatusUseCaseFactory.create(purchaseRemoteDataSourceProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.analyticsProvider = new AnalyticsProvider(appComponentParam);
    // Depends on both the application context and the memoized activity. DoubleCheck makes the
    // first get build the repository and later gets return that same one, which matters because
    // BillingRepositoryFactory builds a new repository on every call.
    this.billingRepositoryProvider = DoubleCheck.provider(BillingRepositoryFactory.create(contextProvider, activityProvider, appPreferencesProvider, createPurchaseUseCaseProvider, createPurchaseIntentUseCaseProvider, updatePurchaseIntentStatusUseCaseProvider, analyticsProvider));
    // The screen navigator, the module navigator and the activity context all come from the
    // ActivityModule and are memoized per component.
    this.screenNavigatorProvider = DoubleCheck.provider(ScreenNavigatorFactory.create(activityModuleParam));
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    // The module navigator is the only node in initialize that reads the FeatureFlagManager
    // provider.
    this.moduleNavigatorProvider = DoubleCheck.provider(ModuleNavigatorFactory.create(activityModuleParam, featureFlagManagerProvider));
    this.activityContextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    // Memoized so the error handler, which is not memoized, reuses one message mapper.
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(activityContextProvider));
    // The crash reporter and the error handler are not wrapped in DoubleCheck here, so each get
    // asks their factories again.
    this.crashReporterProvider = CrashReporterFactory.create(appPreferencesProvider);
    this.errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    // Both presenter factories receive the same collaborators, including the shared billing
    // repository; the newer screen's presenter also takes the resource helper.
    this.plusActivityPresenterProvider = PlusActivityPresenterFactory.create(BadiPlusModelProvider.create(), capabilityUseCaseProvider, billingRepositoryProvider, screenNavigatorProvider, moduleNavigatorProvider, errorHandlerProvider, appPreferencesProvider, analyticsProvider);
    // The raw Provider cast lets the PlusActivityPresenter provider stand in as a PlusPresenter
    // provider. DoubleCheck then keeps one presenter per component, and only this memoized
    // provider is used for injection.
    this.plusPresenterProvider = DoubleCheck.provider((Provider) plusActivityPresenterProvider);
    // The resource helper uses the application-level context, not the activity one.
    this.resourceHelperProvider = ResourceHelperFactory.create(contextProvider);
    this.plusNewActivityPresenterProvider = PlusNewActivityPresenterFactory.create(BadiPlusModelProvider.create(), capabilityUseCaseProvider, billingRepositoryProvider, screenNavigatorProvider, moduleNavigatorProvider, errorHandlerProvider, appPreferencesProvider, analyticsProvider, resourceHelperProvider);
    // Same memoization for the newer screen's presenter; its unwrapped factory provider is kept in
    // a field, but injection reads only this one.
    this.plusNewPresenterProvider = DoubleCheck.provider((Provider) plusNewActivityPresenterProvider);
  }

  /**
   * Fills the older screen's activity; the dialogs and the span helper are constructed with new on
   * every call, so each injection gets fresh instances.
   */
  private BadiPlusActivity injectPlusActivity(BadiPlusActivity instance) {
    // The presenter comes from the memoized provider, so repeated injections through one component
    // hand over the same presenter object.
    PlusActivityInjector.injectPresenter(instance, plusPresenterProvider.get());
    PlusActivityInjector.injectLoadingPurchaseDialog(instance, new LoadingPurchaseDialog());
    PlusActivityInjector.injectActionDialogFragment(instance, new ActionDialogFragment());
    PlusActivityInjector.injectSpanTextHelper(instance, new SpanTextHelper());
    // Fetched directly from AppComponent on each injection; a null result makes
    // checkNotNullFromComponent throw a NullPointerException.
    PlusActivityInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagManager()));
    return instance;
  }

  /**
   * Same sequence as injectPlusActivity, using the newer presenter and adding a capability dialog.
   */
  private BadiPlusNewActivity injectPlusNewActivity(BadiPlusNewActivity instance) {
    PlusNewActivityInjector.injectPresenter(instance, plusNewPresenterProvider.get());
    PlusNewActivityInjector.injectLoadingPurchaseDialog(instance, new LoadingPurchaseDialog());
    PlusNewActivityInjector.injectActionDialogFragment(instance, new ActionDialogFragment());
    PlusNewActivityInjector.injectSpanTextHelper(instance, new SpanTextHelper());
    // Only the newer screen receives a capability dialog.
    PlusNewActivityInjector.injectCapabilityDialog(instance, new PlusCapabilityDialog());
    PlusNewActivityInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagManager()));
    return instance;
  }

  /**
   * Public entry point for the older Plus screen; the activity is filled in place and nothing is
   * returned.
   */
  @Override
  public void injectPlus(BadiPlusActivity badiPlusActivity) {
    injectPlusActivity(badiPlusActivity);
  }

  @Override
  public void injectPlusNew(BadiPlusNewActivity badiPlusNewActivity) {
    injectPlusNewActivity(badiPlusNewActivity);
  }

  /**
   * Collects the two required inputs; the setters reject null immediately, and build rejects any
   * input that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was not called, this fails with an IllegalStateException naming the missing
     * class before any provider is created.
     */
    public PlusComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlusComponent(activityModule, appComponent);
    }
  }

  /**
   * This adapter and the ones below call their AppComponent getter on every get without caching
   * and turn a null result into a NullPointerException, so such failures appear at first use
   * rather than when the component is built.
   */
  private static final class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  /**
   * Shared by the local data source, the billing repository, the crash reporter and both
   * presenters.
   */
  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    AppPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppPreferences());
    }
  }

  private static final class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final AppComponent appComponent;

    PostExecutionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  private static final class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Application context for the billing repository and the resource helper.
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
   * Supplies analytics to the billing repository and both presenters.
   */
  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  /**
   * Read only by the module navigator; the inject methods bypass it and call AppComponent
   * themselves.
   */
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagManager());
    }
  }
}
