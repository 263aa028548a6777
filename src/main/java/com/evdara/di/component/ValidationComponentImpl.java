/*
 * Builds the presenter that a DynamicPopupModel1Activity receives. The Builder takes an
 * ActivityModule and an AppComponent, creates new ConnectionsModule and SearchDataModule
 * instances, and build hands all four to initialize. initialize builds use cases from the two
 * modules over AppComponent-backed repositories and threading providers. It then feeds them,
 * together with mappers and helpers, into a DeepLinkRouter provider and wraps a
 * DynamicPopupPresenter provider in a cache. injectDynamicPopup reads that cached presenter and
 * sets it on the activity, so every activity injected by one component instance gets the same
 * presenter.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.QueryParserProvider;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.BookingCalendarFactory;
import com.evdara.di.factory.ConnectionsGetRoomDraftUseCaseFactory;
import com.evdara.di.factory.ConnectionsModule;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.PriceRangeFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ConnectionsPageFetchTaskFactory;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.draft.GetRoomDraftUseCase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.data.mapper.contract.CapabilityTypeMapperFactory;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.billing.SearchRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.AdjustUrlHandler;
import com.evdara.presentation.AdjustUrlHandlerFactory;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.DeepLinkRouterFactory;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.booking.BookingConfigFactory_Factory;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.mapper.KeyToOptionMapperFactory;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.DeepLinkParserFactory;
import com.evdara.presentation.mapper.SortOptionMapperFactory;
import com.evdara.presentation.mapper.SearchLocationMapperFactory;
import com.evdara.presentation.mapper.UriToRequestMapperFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.validation.DynamicPopupInjector;
import com.evdara.presentation.validation.DynamicPopupModel1Activity;
import com.evdara.presentation.validation.DynamicPopupPresenter;
import com.evdara.presentation.validation.PopupPresenter;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidationComponentImpl implements DynamicPopupComponent {
  /**
   * Unlike the Activity, the Context here comes from AppComponent and not from the ActivityModule.
   */
  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  /**
   * Cached ScreenNavigator from ProfileHeaderFactory; it is the first argument of the
   * DeepLinkRouter factory.
   */
  private Provider<ScreenNavigator> resourcesProvider;

  private Provider<ResourceHelper> utilsProvider;

  private Provider<DataRequester> userRepositoryProvider;

  private Provider<EventStreamProvider> authServiceProvider;

  private Provider<EventStreamSource> authDataProvider;

  /**
   * Cached PageFetchTask that ConnectionsModule builds over the DataRequester and the two
   * threading providers.
   */
  private Provider<PageFetchTask> fetchUseCaseProvider;

  private Provider<RoomDraftRepository> validatorProvider;

  private Provider<GetRoomUseCase> saveUseCaseProvider;

  private Provider<GetRoomDraftUseCase> listUseCaseProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<DeleteSearchHeaderUseCase> dataSourceProvider;

  private Provider<AppPreferences> bookingRepoProvider;

  private Provider<RoomModeMapper> presenterFactoryProvider;

  private Provider<BookingConfigFactory> bookingPresenterProvider;

  private Provider<DeepLinkParser> presenterFactory;

  private Provider<AdjustUrlHandler> presenterProvider;

  private Provider<ItemCallback> preferencesProvider;

  private Provider<FeatureFlagManager> apiProvider;

  private Provider<ModuleNavigator> retrofitProvider;

  private Provider<Analytics> storageProvider;

  private Provider<DeepLinkRouter> validationPresenter;

  /**
   * Builds a new DynamicPopupPresenter on each get; it is read only through
   * validationFactoryProvider, which caches the result.
   */
  private Provider<DynamicPopupPresenter> validationPresenterProvider;

  /**
   * Cached presenter, and the single value handed to activities.
   */
  private Provider<PopupPresenter> validationFactoryProvider;

  /**
   * Reached only from Builder.build, after the required inputs have been checked.
   */
  private ValidationComponentImpl(ActivityModule appModuleParam, ConnectionsModule connectionsModuleParam,   SearchDataModule searchDataModuleParam, AppComponent appComponentParam) {

    initialize(appModuleParam, connectionsModuleParam, searchDataModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each factory or constructor receives the value its argument fields hold
   * at that moment, so a provider must be assigned before any line that passes it. For example,
   * authServiceProvider and authDataProvider are set before the four use-case providers that share
   * them, and everything the DeepLinkRouter factory takes is set before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,
      final ConnectionsModule connectionsModuleParam,   final SearchDataModule searchDataModuleParam,
      final AppComponent appComponentParam) {

    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    this.contextProvider = new ContextProvider(appComponentParam);
    // Unscoped, so every get yields a new ResourceHelper; the router and the popup presenter each
    // receive their own instance.
    this.utilsProvider = ResourceHelperFactory.create(contextProvider);
    this.resourcesProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    this.userRepositoryProvider = new RepositoryProvider(appComponentParam);
    this.authServiceProvider = new AuthServiceProvider(appComponentParam);
    this.authDataProvider = new AuthDataProvider(appComponentParam);
    // ConnectionsModule builds this use case and the next two. Each is cached once per component
    // and runs on the same thread-executor and post-execution providers.
    this.fetchUseCaseProvider =
    DoubleCheck.provider(ConnectionsPageFetchTaskFactory.create(connectionsModuleParam, userRepositoryProvider, authServiceProvider, authDataProvider));
    this.validatorProvider = new RoomDraftRepositoryProvider(appComponentParam);
    // saveUseCaseProvider and listUseCaseProvider both read the RoomDraftRepository that
    // validatorProvider fetches from AppComponent.
    this.saveUseCaseProvider =
    DoubleCheck.provider(BookingCalendarFactory.create(connectionsModuleParam, validatorProvider, authServiceProvider, authDataProvider));
    this.listUseCaseProvider =
    DoubleCheck.provider(ConnectionsGetRoomDraftUseCaseFactory.create(connectionsModuleParam, validatorProvider, authServiceProvider, authDataProvider));
    this.searchRepositoryProvider = new SearchRepositoryProvider(appComponentParam);
    // The only use case built from SearchDataModule; it reads its SearchRepository through
    // searchRepositoryProvider.
    this.dataSourceProvider =
    DoubleCheck.provider(PriceRangeFactory.create(searchDataModuleParam, searchRepositoryProvider, authServiceProvider, authDataProvider));
    this.bookingRepoProvider = new BookingRepositoryProvider(appComponentParam);
    this.presenterFactoryProvider = new PresenterProvider(appComponentParam);
    // Not cached: each get builds a new BookingConfigFactory from the preferences and the
    // RoomModeMapper.
    this.bookingPresenterProvider = BookingConfigFactory_Factory.create(bookingRepoProvider, presenterFactoryProvider);
    // Builds a new DeepLinkParser per get, fed by the shared KeyToOptionMapperFactory instance.
    this.presenterFactory = DeepLinkParserFactory.create(KeyToOptionMapperFactory.getInstance());
    this.presenterProvider = AdjustUrlHandlerFactory.create(contextProvider);
    this.preferencesProvider =
    DoubleCheck.provider(NetworkUtilsFactory.create(appModuleParam));
    this.apiProvider = new ApiProvider(appComponentParam);
    // Cached ModuleNavigator built from the ActivityModule and the FeatureFlagManager, so
    // apiProvider must already be assigned; the same apiProvider also goes to the router directly.
    this.retrofitProvider =
    DoubleCheck.provider(SessionTokenFactory.create(appModuleParam, apiProvider));
    this.storageProvider = new StorageProvider(appComponentParam);
    // Unscoped: each get builds a new DeepLinkRouter from the cached use cases and navigators plus
    // fresh instances of the unscoped helpers. The nineteen arguments are positional and must stay
    // in the order the factory declares.
    this.validationPresenter =
    DeepLinkRouterFactory.create(resourcesProvider, fetchUseCaseProvider, saveUseCaseProvider, listUseCaseProvider, dataSourceProvider, bookingPresenterProvider, QueryParserProvider.getInstance(), SearchLocationMapperFactory.getInstance(), presenterFactory, SortOptionMapperFactory.getInstance(), CapabilityTypeMapperFactory.getInstance(), presenterProvider, UriToRequestMapperFactory.getInstance(), bookingRepoProvider, preferencesProvider, utilsProvider, apiProvider, retrofitProvider, storageProvider);
    // Each call builds a presenter from the shared DynamicPopupModelProvider and
    // UriToRequestMapperFactory instances, a new ResourceHelper and a new DeepLinkRouter.
    this.validationPresenterProvider =
    () -> new DynamicPopupPresenter(com.evdara.presentation.validation.DynamicPopupModelProvider.getInstance().get(), utilsProvider.get(), validationPresenter.get(), UriToRequestMapperFactory.getInstance().get());
    // the presenter is handed out under the PopupPresenter type
    this.validationFactoryProvider =
    DoubleCheck.provider((Provider) validationPresenterProvider);
  }

  /**
   * Reads the cached presenter, sets it on the activity through DynamicPopupInjector and returns
   * the same activity.
   */
  private DynamicPopupModel1Activity injectActivity(DynamicPopupModel1Activity instance) {
    DynamicPopupInjector.injectPresenter(instance, validationFactoryProvider.get());
    return instance;
  }

  @Override
  public void injectDynamicPopup(DynamicPopupModel1Activity activity) {
    this.injectActivity(activity);
  }

  private final ValidationComponentImpl self = this;

  /**
   * Has setters only for appModule and appComponent, so build always creates default
   * ConnectionsModule and SearchDataModule instances.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private ConnectionsModule connectionsModule;

    private SearchDataModule searchDataModule;

    private AppComponent appComponent;

    public Builder appModule(ActivityModule appModule) {
      // checkNotNull throws NullPointerException, so a null value is rejected here rather than
      // later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule or appComponent is unset; every call returns a new
     * component with its own caches.
     */
    public DynamicPopupComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      if(connectionsModule == null) {
        this.connectionsModule = new ConnectionsModule();
      }
      if(searchDataModule == null) {
        this.searchDataModule = new SearchDataModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ValidationComponentImpl(appModule, connectionsModule, searchDataModule, appComponent);
    }

    private Builder() {
    }
  }

  /**
   * ContextProvider and each pass-through provider after it hold only the AppComponent and call
   * one of its accessors on every get, with no caching. A null result from AppComponent raises
   * NullPointerException.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * The DataRequester comes from appComponent.getRoomStore() and is used only by the page-fetch
   * use case.
   */
  private static final class RepositoryProvider implements Provider<DataRequester> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public DataRequester get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRoomStore());
    }
  }

  /**
   * getThreadExecutor supplies the EventStreamProvider that is passed to all four use cases.
   */
  private static final class AuthServiceProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    AuthServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * getPostExecutionThread supplies the EventStreamSource, which is also shared by all four use
   * cases.
   */
  private static final class AuthDataProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    AuthDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * The RoomDraftRepository comes from appComponent.getProfileRepository().
   */
  private static final class RoomDraftRepositoryProvider implements Provider<RoomDraftRepository> {
    private final AppComponent appComponent;

    RoomDraftRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RoomDraftRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getProfileRepository());
    }
  }

  /**
   * The SearchRepository comes from appComponent.getDeviceRepository().
   */
  private static final class SearchRepositoryProvider implements Provider<SearchRepository> {
    private final AppComponent appComponent;

    SearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDeviceRepository());
    }
  }

  /**
   * The preferences go both to BookingConfigFactory and straight to the DeepLinkRouter.
   */
  private static final class BookingRepositoryProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    BookingRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * The RoomModeMapper is obtained from appComponent.getNavigator().
   */
  private static final class PresenterProvider implements Provider<RoomModeMapper> {
    private final AppComponent appComponent;

    PresenterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RoomModeMapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
    }
  }

  /**
   * The FeatureFlagManager from getBehaviorProvider is read by both SessionTokenFactory and the
   * router.
   */
  private static final class ApiProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }

  /**
   * The Analytics from getAnalytics is passed to the router as its last argument.
   */
  private static final class StorageProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    StorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }
}
