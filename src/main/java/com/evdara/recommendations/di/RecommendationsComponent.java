/*
 * Builds the object graph for the recommendations screen and injects it into a
 * RecommendationsActivity. The Builder takes an ActivityModule and the app-wide AppComponent, and
 * the constructor wires every Provider once through initialize. inject then pulls the presenter
 * and the TenantInfoDialogFragment from that graph. Objects reached through the app component come
 * through small Provider adapters that reject null, while screen-level objects are wrapped in
 * DoubleCheck so each component instance keeps one copy. Use cases and repository wrappers built
 * by lambdas are created anew on every get(), so only the DoubleCheck providers hold state shared
 * across calls.
 */
package com.evdara.recommendations.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.geocoding.factory.PreferencesCapabilitiesRepositoryFactory;
import com.evdara.geocoding.factory.PreferencesCapabilitiesRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.mapping.AmenityConverterFactory;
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
import com.evdara.data.remote.mapper.LabelMapper;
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
import com.evdara.data.remote.mapper.RoomTrustMapperFactory;
import com.evdara.data.remote.mapper.PendingRangeMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.data.remote.mapper.RequestsSummaryMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.data.remote.mapper.SectionMapper;
import com.evdara.data.remote.mapper.AddressStringMapperFactory;
import com.evdara.data.remote.mapper.RoomActionsMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapper;
import com.evdara.data.remote.mapper.ActivityStatsMapperFactory;
import com.evdara.data.remote.mapper.TrustMapper;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.data.mapper.contract.PremiumPlansMapperProvider;
import com.evdara.data.mapper.contract.PaidPlanItemsMapper;
import com.evdara.data.mapper.contract.PaidPlanUpsellMapper;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.data.mapper.contract.PremiumPlansMapper;
import com.evdara.mapper.review.ReviewMapper;
import com.evdara.mapper.review.ReviewerMapper;
import com.evdara.data.repository.remote.CapabilityRepository;
import com.evdara.data.repository.remote.CapabilityRepositoryFactory;
import com.evdara.feature.recommendations.presentation.RecommendationsActivity;
import com.evdara.feature.recommendations.presentation.RecommendationsInjector;
import com.evdara.feature.recommendations.presentation.RecommendationsPresenter;
import com.evdara.feature.recommendations.presentation.RecommendationsPresenterFactory;
import com.evdara.feature.recommendations.presentation.RecommendationsPresenterImpl;
import com.evdara.feature.recommendations.presentation.RecommendationsPresenterModelProvider;
import com.evdara.feature.recommendations.presentation.TenantInfoDialogFragmentFactory;
import com.evdara.feature.recommendations.presentation.TenantInfoDialogFragment;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.recommendations.data.RecommendationReplyRequestMapperFactory;
import com.evdara.recommendations.data.RecommendationsApiService;
import com.evdara.recommendations.data.RecommendationsFactory;
import com.evdara.recommendations.data.RecommendationsRemoteMapper;
import com.evdara.recommendations.data.RecommendationsRepositoryImpl;
import com.evdara.recommendations.data.RecommendationsRemoteMapperFactory;
import com.evdara.recommendations.domain.GetRecommendationsUseCase;
import com.evdara.recommendations.domain.RecommendationsRepository;
import com.evdara.recommendations.domain.SendRecommendationReplyUseCase;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.data.repository.PremiumRepositoryFactory;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.LanguageFormatterFactory;
import com.evdara.presentation.common.StudyLevelMapperFactory;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatterFactory;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.common.WorkIndustryFormatterFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Instances come only from Builder.build, because the constructor is private; initialize assigns
 * the wired fields before any caller can reach inject.
 */
public final class RecommendationsComponent implements RecommendationsSubcomponent {
  /**
   * Cached: the first get() creates the presenter, and later calls on this component return that
   * same object.
   */
  private Provider<RecommendationsPresenter> recommendationsViewProvider;

  /**
   * Also cached through DoubleCheck, so repeated injections from one component share one dialog
   * fragment.
   */
  private Provider<TenantInfoDialogFragment> recommendationsRouterProvider;

  private Provider<Activity> activityProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RecommendationsApiService> remoteDataSourceProvider;

  private Provider<PictureListMapper> sessionProvider;

  private Provider<TrustMapper> preferencesProvider;

  private Provider<CompanyMapper> cacheProvider;

  private Provider<SocialMediaLinkListMapper> databaseProvider;

  private Provider<ReviewerMapper> recommendationsApiProvider;

  private Provider<ReviewMapper> recommendationsCacheProvider;

  private Provider<LanguageListMapper> userRepositoryProvider;

  private Provider<UserInfoMapper> accountProvider;

  private Provider<RecommendationsRemoteMapper> recommendationsRepositoryProvider;

  private Provider<RecommendationsRepositoryImpl> recommendationsUseCaseProvider;

  private Provider<RecommendationsRepository> recommendationsDataProvider;

  private Provider<EventStreamProvider> recommendationsMapperProvider;

  private Provider<EventStreamSource> recommendationsFilterProvider;

  private Provider<GetRecommendationsUseCase> recommendationsSourceProvider;

  private Provider<SendRecommendationReplyUseCase> recommendationsLoaderProvider;

  private Provider<BadiApiService> badiApiServiceProvider;

  private Provider<PaidPlanItemsMapper> paidPlanItemsMapperProvider;

  private Provider<PaidPlanUpsellMapper> paidPlanUpsellMapperProvider;

  private Provider<PremiumPlansMapper> premiumPlansMapperProvider;

  private Provider<RoomPreferencesMapper> roomPreferencesMapperProvider;

  private Provider<AmenityMapper> amenityMapperProvider;

  private Provider<AmenityListMapper> amenityListMapperProvider;

  private Provider<LastBookingMapper> lastBookingMapperProvider;

  private Provider<VisitPreferencesMapper> visitPreferencesMapperProvider;

  private Provider<SectionMapper> sectionMapperProvider;

  private Provider<LabelMapper> labelMapperProvider;

  private Provider<RoomMapper> roomMapperProvider;

  private Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider;

  private Provider<CapabilityRepository> presenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<PreferencesCapabilitiesRepository> preferencesCapabilitiesRepositoryProvider;

  private Provider<PremiumRepository> premiumRepositoryProvider;

  private Provider<HasPremiumCapabilityUseCase> roomRepositoryProvider;

  private Provider<CheckPremiumCapabilityUseCase> roomUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<ResourceHelper> imageLoaderProvider;

  private Provider<Context> activityContextProvider;

  private Provider<LanguageFormatter> viewModelProvider;

  private Provider<StudyLevelMapper> viewStateProvider;

  private Provider<WorkIndustryFormatter> workIndustryFormatterProvider;

  private Provider<ProfileSummaryFormatter> presenterFactoryProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<ScreenNavigator> resourceProvider;

  private Provider<ModuleNavigator> analyticsTrackerProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<RecommendationsPresenterImpl> recommendationsPresenterProvider;

  private Provider<ErrorHandler> trackerProvider;

  private final RecommendationsComponent recommendationsComponent = this;

  /**
   * DoubleCheck and the lambdas defer building their objects until get() is first called, so this
   * step only links providers together.
   */
  private RecommendationsComponent(ActivityModule appModuleParam, AppComponent dataModuleParam) {
    initialize(appModuleParam, dataModuleParam);
  }

  /**
   * Entry point for creating a component; both modules must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters wherever a field is passed to a create call: that call receives the Provider
   * held in the field at that moment, so a field must be assigned before any line that hands it
   * on, or null would be captured. Lambdas read their fields only when get() runs, so they only
   * need those fields set before first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam, final AppComponent dataModuleParam) {
    // Cached per component, so every consumer of the Activity inside this graph gets the same
    // instance.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    // Reads Retrofit from the app component on each get(); only the API service built from it
    // below is cached.
    this.retrofitProvider = new RetrofitProvider(dataModuleParam);
    // The RecommendationsApiService is created once per component, from whatever Retrofit the app
    // component returns on the first call.
    this.remoteDataSourceProvider =
        DoubleCheck.provider(RecommendationsApiServiceFactory.create(retrofitProvider));
    // Unscoped mapper providers: every get() builds a new mapper, so they keep no state across
    // requests.
    // The user mapper and the premium repository are the app graph's own (AppComponentImpl).
    this.accountProvider = ((com.evdara.di.component.AppComponentImpl) dataModuleParam)::recommendedUserMapper;
    // Receives accountProvider itself, so the remote mapper asks the app graph's
    // recommendedUserMapper for a user mapper through that provider.
    this.recommendationsRepositoryProvider = RecommendationsRemoteMapperFactory.create(accountProvider);
    // RecommendationReplyRequestMapperFactory.create() takes no dependencies, so the reply request
    // mapper needs no field of its own.
    this.recommendationsUseCaseProvider =
        RecommendationsFactory.create(remoteDataSourceProvider,recommendationsRepositoryProvider, RecommendationReplyRequestMapperFactory.create());
    // Each get() wraps whatever recommendationsUseCaseProvider returns at that moment in a new
    // RecommendationsRepository.
    this.recommendationsDataProvider = () -> new RecommendationsRepository(recommendationsUseCaseProvider.get());
    // recommendationsMapperProvider and recommendationsFilterProvider return the app graph's
    // getThreadExecutor and getPostExecutionThread results, and all four use cases below receive
    // both.
    this.recommendationsMapperProvider = new SearchRepositoryProvider(dataModuleParam);
    this.recommendationsFilterProvider = new ApiServiceProvider(dataModuleParam);
    // Each get() builds a new GetRecommendationsUseCase and, through recommendationsDataProvider,
    // a new RecommendationsRepository, so two use cases taken from here never share a repository
    // wrapper.
    this.recommendationsSourceProvider = () -> new GetRecommendationsUseCase(recommendationsDataProvider.get(), recommendationsMapperProvider.get(), recommendationsFilterProvider.get());
    // Same three dependencies as the fetch use case, again with a separate repository wrapper for
    // each get().
    this.recommendationsLoaderProvider = () -> new SendRecommendationReplyUseCase(recommendationsDataProvider.get(), recommendationsMapperProvider.get(), recommendationsFilterProvider.get());
    this.appPreferencesProvider = new LocalStoreProvider(dataModuleParam);
    // Each get() calls getPremiumRepository on the app component again, so whether instances are
    // shared depends on how the app graph provides it.
    this.premiumRepositoryProvider = dataModuleParam::getPremiumRepository;
    // Both premium use cases pair the premium repository with the same two stream objects that the
    // recommendation use cases use.
    this.roomRepositoryProvider = () -> new HasPremiumCapabilityUseCase(premiumRepositoryProvider.get(), recommendationsMapperProvider.get(), recommendationsFilterProvider.get());
    this.roomUseCaseProvider = () -> new CheckPremiumCapabilityUseCase(premiumRepositoryProvider.get(), recommendationsMapperProvider.get(), recommendationsFilterProvider.get());
    // This app-level Context feeds only ResourceHelper, while the formatters and the error message
    // mapper below use the activity-bound context from the ActivityModule.
    this.contextProvider = new ContextProvider(dataModuleParam);
    this.imageLoaderProvider =
        ResourceHelperFactory.create(contextProvider);
    // Cached, so the formatters and the error message mapper all see the same activity context for
    // the life of this component.
    this.activityContextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));
    this.viewModelProvider = LanguageFormatterFactory.create(activityContextProvider);
    this.viewStateProvider =
        StudyLevelMapperFactory.create(activityContextProvider);
    this.workIndustryFormatterProvider =
        WorkIndustryFormatterFactory.create(activityContextProvider);
    // Receives the three formatter providers rather than instances, so the summary formatter
    // obtains its language, study level and work industry helpers through them.
    this.presenterFactoryProvider =
        ProfileSummaryFormatterFactory.create(viewModelProvider, viewStateProvider, workIndustryFormatterProvider);
    // FeatureFlagManager comes from the app graph's getBehaviorProvider and feeds the session
    // token factory, the presenter and the dialog fragment factory.
    this.featureFlagManagerProvider = new FavoritesRepositoryProvider(dataModuleParam);
    this.resourceProvider =
        DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    // The ModuleNavigator is built once per component from the ActivityModule and the flag manager
    // provider.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(SessionTokenFactory.create(appModuleParam, featureFlagManagerProvider));
    // The message mapper is cached, while the ErrorHandler built from it below is not, so every
    // handler shares one message mapper.
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(activityContextProvider));
    // The CrashReporter depends only on app preferences.
    this.crashReporterProvider = CrashReporterProvider.create(appPreferencesProvider);
    // trackerProvider is handed only to the presenter factory, as its last argument.
    this.trackerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    // Arguments must follow the presenter factory's parameter order: the model provider, the fetch
    // and reply use cases, both premium use cases, ResourceHelper, the profile summary, work
    // industry, study level and language formatters, the flag manager, both navigators,
    // preferences and the error handler.
    this.recommendationsPresenterProvider =
        RecommendationsPresenterFactory.create(RecommendationsPresenterModelProvider.getInstance(), recommendationsSourceProvider, recommendationsLoaderProvider, roomRepositoryProvider, roomUseCaseProvider, imageLoaderProvider, presenterFactoryProvider, workIndustryFormatterProvider, viewStateProvider, viewModelProvider, featureFlagManagerProvider, resourceProvider, analyticsTrackerProvider, appPreferencesProvider, trackerProvider);
    // The raw cast lets the Provider of RecommendationsPresenterImpl serve as a Provider of
    // RecommendationsPresenter; the unchecked warning it raises is what the annotation on
    // initialize suppresses. Calling inject twice on one component yields one presenter, while two
    // components yield two.
    this.recommendationsViewProvider =
        DoubleCheck.provider((Provider) recommendationsPresenterProvider);
    // Built once per component from the flag manager provider and then reused on every inject.
    this.recommendationsRouterProvider =
        DoubleCheck.provider(TenantInfoDialogFragmentFactory.create(featureFlagManagerProvider));
  }

  /**
   * Sets both fields on each call, so calling it again on the same component writes the same
   * cached presenter and fragment back.
   */
  @Override
  public void inject(RecommendationsActivity activity) {
    injectRecommendationsActivity(activity);
  }

  /**
   * Returns the activity it was given, after both setters have run.
   */
  private RecommendationsActivity injectRecommendationsActivity(RecommendationsActivity instance) {
    // The first call here is what builds the presenter along with all of its uncached
    // dependencies.
    RecommendationsInjector.setPresenter(instance, recommendationsViewProvider.get());
    RecommendationsInjector.setViewModel(instance, recommendationsRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once, and build rejects an input
   * that was never set.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private AppComponent dataModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails here
     * instead of later inside initialize.
     */
    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as setAppModule; this AppComponent supplies every object the adapter classes
     * below fetch.
     */
    public Builder setDataModule(AppComponent dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Returns the subcomponent interface rather than the concrete class.
     */
    public RecommendationsSubcomponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called, so build() after only setAppModule fails on AppComponent.
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(dataModule, AppComponent.class);
      return new RecommendationsComponent(appModule, dataModule);
    }
  }

  /**
   * Each adapter keeps the AppComponent and calls one of its getters on every get(), with no
   * caching; checkNotNullFromComponent throws NullPointerException if that getter returns null.
   */
  private static final class SearchRepositoryProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    SearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the app graph's getThreadExecutor result, typed as EventStreamProvider.
     */
    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Supplies AppPreferences to the crash reporter and to the presenter.
   */
  private static final class LocalStoreProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    LocalStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Supplies the app component's Context, which only ResourceHelper consumes.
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
   * Returns the app graph's getPostExecutionThread result as the EventStreamSource.
   */
  private static final class ApiServiceProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Same pattern, returning getApiService as a BadiApiService.
   */
  private static final class RemoteRepositoryProvider implements Provider<BadiApiService> {
    private final AppComponent appComponent;

    RemoteRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadiApiService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  /**
   * Feeds RecommendationsApiServiceFactory, which turns this Retrofit into the cached API service.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
    }
  }

  /**
   * Maps getBehaviorProvider to the FeatureFlagManager shared by the navigator, presenter and
   * fragment factories.
   */
  private static final class FavoritesRepositoryProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FavoritesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }
}
