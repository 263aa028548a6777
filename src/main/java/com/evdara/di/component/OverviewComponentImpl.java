/*
 * Builds and hands out the presenters for the overview fragments. The Builder gathers an
 * ActivityModule, an AppComponent and two optional modules. The constructor stores the core
 * component and calls initialize, which assigns every provider field in dependency order. Thin
 * adapters pull shared services such as the repository, executors, API service, preferences,
 * analytics and feature flags from the AppComponent. Lambdas and generated factories then compose
 * use cases and presenters on top of those adapters. The public inject overloads delegate to
 * private helpers that read the scoped providers, so repeated injections from one component share
 * presenters.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.OverviewBindingsModule;
import com.evdara.di.factory.OverviewUseCaseFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ReviewsModule;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.mapper.review.ReviewDetailMapper;
import com.evdara.mapper.review.ReviewListMapper;
import com.evdara.data.repository.remote.ReviewsRepository;
import com.evdara.data.repository.remote.ReviewsRepositoryFactory;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.repository.OverviewRepository;
import com.evdara.data.repository.api.ListingDataSource;
import com.evdara.data.usecase.GetOverview;
import com.evdara.data.usecase.GetOverviewFactory;
import com.evdara.data.usecase.overview.OverviewRoomsUseCase;
import com.evdara.data.usecase.overview.OverviewListingsUseCase;
import com.evdara.domain.usecase.overview.GetOverviewSummary;
import com.evdara.domain.usecase.interactors.GetReviewsUseCase;
import com.evdara.domain.usecase.interactors.GetReviewsUseCaseFactory;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.overview.IconMapperProvider;
import com.evdara.presentation.overview.ListerScorePresenter;
import com.evdara.presentation.overview.ListingsStoreProvider;
import com.evdara.presentation.overview.OverviewStateProvider;
import com.evdara.presentation.overview.OverviewFragment;
import com.evdara.presentation.overview.OverviewListerScoreBannerFragment;
import com.evdara.presentation.overview.OverviewPresenter;
import com.evdara.presentation.overview.ListerScorePresenterContract;
import com.evdara.presentation.overview.ListerScorePresenterFactory;
import com.evdara.presentation.overview.OverviewProgressFragment;
import com.evdara.presentation.overview.OverviewProgressFragmentInjector;
import com.evdara.presentation.overview.OverviewProgressPresenter;
import com.evdara.presentation.overview.OverviewProgressPresenterProvider;
import com.evdara.presentation.overview.OverviewProgressScreen;
import com.evdara.presentation.overview.OverviewRoomsFragmentInjector;
import com.evdara.presentation.overview.OverviewRoomsPresenter;
import com.evdara.presentation.overview.OverviewRoomsPresenterContract;
import com.evdara.presentation.overview.OverviewRoomsPresenterProvider;
import com.evdara.presentation.overview.OverviewRoomsSectionFragment;
import com.evdara.presentation.overview.OverviewRoomsStateProvider;
import com.evdara.presentation.overview.OverviewScreenFragmentInjector;
import com.evdara.presentation.overview.OverviewSectionFragmentInjector;
import com.evdara.presentation.overview.OverviewSummaryPresenter;
import com.evdara.presentation.overview.OverviewSummaryPresenterProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the overview screens: one instance holds the provider graph, and each inject method fills
 * a fragment from it. Providers wrapped in DoubleCheck return the same object for the life of this
 * component. The others build a new object on every get().
 */
public final class OverviewComponentImpl implements OverviewComponent {
  /**
   * Supplies OverviewListingsUseCase objects, not a store, and is read only when the progress
   * presenter is first built.
   */
  private Provider<OverviewListingsUseCase> listingsStoreProvider;

  private Provider<Activity> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<Context> appContextProvider;

  /**
   * Shared source for four use cases: GetOverviewSummary, OverviewRoomsUseCase,
   * OverviewListingsUseCase and GetOverview each take a repository from it on every construction.
   */
  private Provider<OverviewRepository> overviewRepositoryProvider;

  /**
   * This executor pair is passed to every use case in the graph, including GetReviewsUseCase,
   * alongside postExecutionThreadProvider.
   */
  private Provider<EventStreamProvider> threadExecutorProvider;

  private Provider<EventStreamSource> postExecutionThreadProvider;

  private Provider<BadiApiService> apiServiceProvider;

  private Provider<ReviewListMapper> reviewMapperProvider;

  private Provider<ReviewsRepository> reviewsRepositoryProvider;

  /**
   * Bridges ReviewsModule: the module turns each fresh ReviewsRepository into the
   * ListingDataSource that GetReviewsUseCase consumes.
   */
  private Provider<ListingDataSource> listingDataSourceProvider;

  private Provider<GetReviewsUseCase> getReviewsUseCaseProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<ModuleNavigator> moduleNavigatorProvider;

  private Provider<ItemCallback> itemCallbackProvider;

  /**
   * Holds GetOverviewSummary, which is a new instance per get(), despite the field name.
   */
  private Provider<GetOverviewSummary> listingsUseCaseProvider;

  private Provider<GetOverview> getOverviewProvider;

  private Provider<OverviewSummaryPresenter> overviewSummaryPresenterProvider;

  private Provider<OverviewPresenter> overviewPresenterProvider;

  private Provider<OverviewRoomsUseCase> listingsFetcherProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Unscoped rooms presenter provider; it is read only through roomsSectionPresenter, so in
   * practice one rooms presenter is built per component.
   */
  private Provider<OverviewRoomsPresenter> overviewPresenter;

  /**
   * Scoped view of overviewPresenter typed as the contract that OverviewRoomsSectionFragment
   * receives.
   */
  private Provider<OverviewRoomsPresenterContract> roomsSectionPresenter;

  private Provider<OverviewProgressPresenter> progressPresenterProvider;

  /**
   * Scoped contract view over progressPresenterProvider; this is what OverviewProgressFragment
   * receives.
   */
  private Provider<OverviewProgressScreen> progressScreenProvider;

  private Provider<ListerScorePresenterContract> listerScorePresenterContractProvider;

  private Provider<ListerScorePresenter> listerScorePresenterProvider;

  private final OverviewComponentImpl self = this;

  /**
   * Kept as a field because injectRoomsSectionFragment reads the date formatter straight from it
   * at injection time, after initialize has run.
   */
  private final AppComponent coreComponent;

  /**
   * Entry point; set at least appModule and coreComponent before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factory create calls capture the current value of each Provider field, so their inputs must be
   * assigned earlier or a null would be captured. Lambdas such as listingsUseCaseProvider read
   * fields with this. only at get() time, so their position is less strict.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,final OverviewBindingsModule overviewModuleParam,final ReviewsModule presenterModuleParam,final AppComponent coreComponentParam) {
    // Scoped Activity from ActivityModule. It is assigned alongside the other ActivityModule
    // bindings and is not passed to any provider built below.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    // There are two Context sources here. This one comes from ActivityModule and feeds
    // ErrorMessageMapper. appContextProvider comes from AppComponent and feeds ResourceHelper.
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));
    // These adapters over AppComponent keep nothing and ask the core component again on each
    // get().
    this.appContextProvider = new ContextProvider(coreComponentParam);
    this.overviewRepositoryProvider = new OverviewRepositoryProvider(coreComponentParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(coreComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(coreComponentParam);
    // Every get() builds a new GetOverviewSummary and asks the core component again for the
    // repository and both executors.
    this.listingsUseCaseProvider = () -> new GetOverviewSummary(this.overviewRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    this.apiServiceProvider = new ApiServiceProvider(coreComponentParam);
    // Each get() yields a new ReviewListMapper wrapping its own new ReviewDetailMapper.
    this.reviewMapperProvider = () -> new ReviewListMapper(new ReviewDetailMapper());
    // The factory captures apiServiceProvider and reviewMapperProvider here, which is why both are
    // assigned on the lines above.
    this.reviewsRepositoryProvider = ReviewsRepositoryFactory.create(this.apiServiceProvider, this.reviewMapperProvider);
    // The lambda keeps presenterModuleParam. Each get() builds a fresh ReviewsRepository and hands
    // it to the module, which returns the data source.
    this.listingDataSourceProvider = () -> presenterModuleParam.provideReviewsRepository(this.reviewsRepositoryProvider.get());
    // Completes the reviews chain of API service, repository, data source and use case. Every link
    // is unscoped, so each summary presenter build creates a new chain.
    this.getReviewsUseCaseProvider = GetReviewsUseCaseFactory.create(this.listingDataSourceProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
    // Scoped, so every ErrorHandler built in this component shares one mapper even though
    // ErrorHandler itself is unscoped.
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(this.contextProvider));
    this.preferencesProvider = new PreferencesProvider(coreComponentParam);
    // The crash reporter depends only on preferences, so it must follow preferencesProvider and
    // precede errorHandlerProvider, which captures it.
    this.crashReporterProvider = CrashReporterProvider.create(this.preferencesProvider);
    // Unscoped, so each presenter created below receives its own ErrorHandler.
    this.errorHandlerProvider = ErrorHandlerFactory.create(this.errorMessageMapperProvider, this.crashReporterProvider);
    // Scoped navigator from ActivityModule; the summary, rooms, progress and lister score
    // presenters all share this one object.
    this.screenNavigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    this.analyticsProvider = new AnalyticsProvider(coreComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(coreComponentParam);
    // Scoped, so the feature flag manager is read once, when the module navigator is first built,
    // and not on each presenter build.
    this.moduleNavigatorProvider = DoubleCheck.provider(SessionTokenFactory.create(appModuleParam, this.featureFlagManagerProvider));
    // Scoped ItemCallback from ActivityModule, shared by the summary and rooms presenters.
    this.itemCallbackProvider = DoubleCheck.provider(NetworkUtilsFactory.create(appModuleParam));
    // Unscoped, but in this class it is read only through the scoped overviewPresenterProvider, so
    // at most one summary presenter exists per component.
    this.overviewSummaryPresenterProvider = OverviewSummaryPresenterProvider.create(OverviewStateProvider.getInstance(), this.listingsUseCaseProvider, this.getReviewsUseCaseProvider, this.errorHandlerProvider, this.screenNavigatorProvider, this.analyticsProvider, this.preferencesProvider, this.featureFlagManagerProvider, this.moduleNavigatorProvider, this.itemCallbackProvider);
    // One OverviewPresenter per component, shared by OverviewFragment, OverviewListerScoreBannerFragment and the
    // rooms presenter below.
    this.overviewPresenterProvider = DoubleCheck.provider(OverviewUseCaseFactory.create(overviewModuleParam, this.overviewSummaryPresenterProvider));
    // New OverviewRoomsUseCase per get(), built from the same three core-component adapters as the
    // summary use case.
    this.listingsFetcherProvider = () -> new OverviewRoomsUseCase(this.overviewRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    // Unscoped; the rooms presenter and the lister score presenter each get their own
    // ResourceHelper.
    this.resourceHelperProvider = ResourceHelperFactory.create(this.appContextProvider);
    // Takes overviewPresenterProvider, which yields the same instance that OverviewFragment and
    // OverviewListerScoreBannerFragment receive.
    this.overviewPresenter = OverviewRoomsPresenterProvider.create(OverviewRoomsStateProvider.getInstance(), this.listingsFetcherProvider, IconMapperProvider.getInstance(), this.errorHandlerProvider, this.screenNavigatorProvider, this.analyticsProvider, this.featureFlagManagerProvider, this.overviewPresenterProvider, this.itemCallbackProvider, this.moduleNavigatorProvider, this.resourceHelperProvider);
    // The lambda reads this.overviewPresenter when first called, so DoubleCheck builds the rooms
    // presenter on the first injection and returns it afterwards.
    this.roomsSectionPresenter = DoubleCheck.provider(() -> this.overviewPresenter.get());
    // Unscoped; a ListingsStore is created only when the progress presenter is built.
    this.listingsStoreProvider = () -> new OverviewListingsUseCase(this.overviewRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    // ListingsStoreProvider.getInstance() and listingsStoreProvider are different arguments; the
    // second is the use case provider built just above.
    this.progressPresenterProvider = OverviewProgressPresenterProvider.create(ListingsStoreProvider.getInstance(), this.listingsStoreProvider, IconMapperProvider.getInstance(), this.screenNavigatorProvider, this.errorHandlerProvider, this.moduleNavigatorProvider, this.featureFlagManagerProvider);
    // Same pattern as roomsSectionPresenter: the first get() builds the progress presenter, and
    // later calls reuse it.
    this.progressScreenProvider = DoubleCheck.provider(() -> this.progressPresenterProvider.get());
    // Unscoped GetOverview, consumed only by the lister score presenter, so it is built once when
    // that scoped presenter is first requested.
    this.getOverviewProvider = GetOverviewFactory.create(this.overviewRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
    // Both this provider and the one wrapping it are scoped, so OverviewListerScoreBannerFragment gets the same
    // navigator object on every injection from this component.
    this.listerScorePresenterProvider = DoubleCheck.provider(ListerScorePresenterFactory.create(this.screenNavigatorProvider, this.resourceHelperProvider, this.getOverviewProvider));
    // Adapts the scoped lister score presenter to its contract through overviewModuleParam; this
    // is the navigator that OverviewListerScoreBannerFragment receives.
    this.listerScorePresenterContractProvider = DoubleCheck.provider(com.evdara.di.factory.ListerScorePresenterContractFactory.create(overviewModuleParam, this.listerScorePresenterProvider));
  }

  /**
   * Repeated injections through this component hand the same presenter to every OverviewFragment.
   */
  private OverviewFragment injectOverviewView(OverviewFragment instance) {
    // On the first call this builds the summary presenter and its use cases, reviews chain and
    // error handler; later calls return the cached presenter.
    OverviewSectionFragmentInjector.injectPresenter(instance, overviewPresenterProvider.get());
    return instance;
  }

  /**
   * The first get() on each scoped provider builds its whole chain, so the first OverviewListerScoreBannerFragment
   * injection may create both presenters.
   */
  private OverviewListerScoreBannerFragment injectOverviewListerScoreBannerFragment(OverviewListerScoreBannerFragment instance) {
    // The navigator comes first, then the view model. The two chains share only
    // screenNavigatorProvider, which is scoped, so the order does not change which objects are
    // injected.
    OverviewScreenFragmentInjector.injectNavigator(instance, listerScorePresenterContractProvider.get());
    OverviewScreenFragmentInjector.injectViewModel(instance, overviewPresenterProvider.get());
    return instance;
  }

  /**
   * Injects the scoped progress presenter, so every OverviewProgressFragment injected by this
   * component shares one presenter.
   */
  private OverviewProgressFragment injectProgressFragment(OverviewProgressFragment instance) {
    OverviewProgressFragmentInjector.injectPresenter(instance, progressScreenProvider.get());
    return instance;
  }

  /**
   * Injects two members: the scoped rooms presenter and a date formatter read directly from the
   * core component.
   */
  private OverviewRoomsSectionFragment injectRoomsSectionFragment(
      OverviewRoomsSectionFragment instance) {
    // checkNotNullFromComponent throws NullPointerException if AppComponent returns a null date
    // formatter. The formatter is fetched anew for each injection.
    OverviewRoomsFragmentInjector.injectPresenter(instance, roomsSectionPresenter.get());
    OverviewRoomsFragmentInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(coreComponent.getDateFormatter()));
    return instance;
  }

  /**
   * The overloads are chosen by the fragment's static type at compile time, and each delegates to
   * its private helper and discards the returned instance.
   */
  @Override
  public void inject(OverviewListerScoreBannerFragment fragment) {
    injectOverviewListerScoreBannerFragment(fragment);
  }

  @Override
  public void inject(OverviewRoomsSectionFragment fragment) {
    injectRoomsSectionFragment(fragment);
  }

  @Override
  public void inject(OverviewFragment fragment) {
    injectOverviewView(fragment);
  }

  @Override
  public void inject(OverviewProgressFragment fragment) {
    injectProgressFragment(fragment);
  }

  /**
   * coreComponent must be stored here because injectRoomsSectionFragment uses it later; initialize
   * itself reads only the parameter.
   */
  private OverviewComponentImpl(ActivityModule appModuleParam, OverviewBindingsModule overviewModuleParam, ReviewsModule presenterModuleParam, AppComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(appModuleParam, overviewModuleParam, presenterModuleParam, coreComponentParam);
  }

  /**
   * Its fields start null; build fills defaults for the optional modules before constructing the
   * component.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private OverviewBindingsModule overviewModule;

    private ReviewsModule presenterModule;

    private AppComponent coreComponent;

    private Builder() {
    }

    public Builder appModule(ActivityModule appModule) {
      // Null is rejected here with NullPointerException rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; when it is never called, build substitutes a new OverviewBindingsModule.
     */
    public Builder overviewModule(OverviewBindingsModule overviewModule) {
      this.overviewModule = Preconditions.checkNotNull(overviewModule);
      return this;
    }

    /**
     * Required; build throws if this was never called.
     */
    public Builder coreComponent(AppComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * appModule and coreComponent are required; if either is missing, build throws
     * IllegalStateException. overviewModule falls back to a new default instance. presenterModule
     * has no setter, so a new ReviewsModule is always used.
     */
    public OverviewComponent build() {
      // appModule is checked first, so when both required inputs are missing, the exception names
      // ActivityModule.
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      if (overviewModule == null) {
        this.overviewModule = new OverviewBindingsModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new ReviewsModule();
      }
      // This check runs after the default modules are created, so those defaults are built even
      // when a missing coreComponent makes build throw.
      Preconditions.checkBuilderRequirement(coreComponent, AppComponent.class);
      return new OverviewComponentImpl(appModule, overviewModule, presenterModule, coreComponent);
    }
  }

  /**
   * Backs appContextProvider with AppComponent.getContext(). It is separate from the
   * ActivityModule-backed contextProvider field.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws NullPointerException if the core component returns null;
      // the value is never cached.
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Reads getRoomRepository() from the core component on every get(), with the same null check as
   * the other adapters.
   */
  private static final class OverviewRepositoryProvider implements Provider<OverviewRepository> {
    private final AppComponent appComponent;

    OverviewRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OverviewRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRoomRepository());
    }
  }

  /**
   * Exposes the core component's getThreadExecutor() typed as EventStreamProvider; it feeds every
   * use case here.
   */
  private static final class ThreadExecutorProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Exposes getPostExecutionThread() typed as EventStreamSource; it is paired with
   * ThreadExecutorProvider in every use case.
   */
  private static final class PostExecutionThreadProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    PostExecutionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Feeds ReviewsRepositoryFactory. A null from getApiService() surfaces only when a reviews
   * repository is built, not at component creation.
   */
  private static final class ApiServiceProvider implements Provider<BadiApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadiApiService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  /**
   * Preferences feed both the crash reporter and the summary presenter; each get() asks
   * getPreferencesHelper() again.
   */
  private static final class PreferencesProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Analytics is passed to the summary and rooms presenters and fetched anew each time one is
   * built.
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
   * Reads getBehaviorProvider() as the FeatureFlagManager used by the module navigator and the
   * summary, rooms and progress presenters.
   */
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }
}
