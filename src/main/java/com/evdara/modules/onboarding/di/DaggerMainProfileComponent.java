/*
 * Wires the objects that MainProfileActivity needs. A Builder collects an ActivityModule and an
 * AppComponent, adds a default SeekerPreferencesModule, and passes all three to initialize.
 * initialize builds a web of javax.inject Providers, and most of them are built from providers
 * assigned on earlier lines. Objects owned by the parent, such as the API service, user
 * repository, preferences, analytics and two stream sources, are fetched from the AppComponent on
 * demand through small nested Provider classes. Providers wrapped in DoubleCheck yield one
 * instance per component. inject then pulls the presenters and helpers from these providers and
 * sets them on the activity through MainProfileActivityInjector.
 */
package com.evdara.modules.onboarding.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.CalendarProviderFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.UrlValidatorProvider;
import com.evdara.analytics.Analytics;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.SeekerPreferencesRemoteDataSourceFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.PhotoPickerBridgeFactory;
import com.evdara.di.factory.SeekerPreferencesModule;
import com.evdara.di.factory.ActivityResultHandlerFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.repository.remote.SeekerPreferencesRepositoryFactory;
import com.evdara.data.repository.remote.SeekerPreferencesRepository;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.data.remote.mapper.AmenityIdMapper;
import com.evdara.mapper.seekerpreferences.LocationPreferencesMapper;
import com.evdara.mapper.seekerpreferences.LocationPreferencesRequestMapper;
import com.evdara.mapper.seekerpreferences.MoveInGroupMapper;
import com.evdara.mapper.seekerpreferences.MoveInTypeMapper;
import com.evdara.mapper.seekerpreferences.PropertyTypeMapper;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.query.ObjectQuery;
import com.evdara.domain.usecase.query.ObjectQueryFactory;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.domain.usecase.query.StringQueryFactory;
import com.evdara.data.repository.SeekerPreferencesRepositoryProvider;
import com.evdara.data.repository.SettingsService;
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileActivity;
import com.evdara.onboarding.mainprofile.di.MainProfileComponent;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileActivityInjector;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileEditPresenter;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileModelFactory;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfilePresenter;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfilePresenterFactory;
import com.evdara.data.usecase.GetMeWithSeekerPreferences;
import com.evdara.data.usecase.GetMeWithSeekerPreferencesFactory;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.common.StudyLevelMapperFactory;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.common.WorkIndustryFormatterFactory;
import com.evdara.presentation.factory.PermissionRequesterFactory;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.factory.PermissionsFactory;
import com.evdara.presentation.mapper.KeyToOptionMapperFactory;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.DeepLinkParserFactory;
import com.evdara.presentation.mapper.SearchLocationMapperFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.picturemanagerview.PictureListMapper;
import com.evdara.presentation.picturemanagerview.PictureListMapper_Factory;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter_Factory;
import com.evdara.presentation.picturemanagerview.PictureMapperFactory;
import com.evdara.presentation.profile.editprofile.EditProfileValidator;
import com.evdara.presentation.profile.editprofile.EditProfileValidatorFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One component can inject several activities, and every object behind a DoubleCheck provider,
 * including both presenters, is shared across all of those injections.
 */
public final class DaggerMainProfileComponent implements MainProfileComponent {
  /**
   * Each provider field is assigned exactly once, in initialize, which runs only from the
   * constructor; none is reassigned afterwards.
   */
  private Provider<StringQuery> profileInteractorProvider;

  private Provider<MainProfileEditPresenter> mainProfileViewModelFactory;

  private Provider<Activity> activityProvider;

  private Provider<PermissionRequester> pictureRouterProvider;

  private Provider<PictureManagerPresenter> picturesManagerPresenterProvider;

  private Provider<MainProfilePresenter> mainProfilePresenterProvider;

  private Provider<ActivityResultHandler> utilsProvider;

  private Provider<PhotoPickerBridge> resourcesProvider;

  private Provider<EditProfileValidator> profileEditorProvider;

  private Provider<PictureListMapper> pictureManagerProvider;

  private Provider<CrashReporter> coordinatorProvider;

  private Provider<UserRepository> dataSourceProvider;

  private Provider<SettingsService> eventLoggerProvider;

  private Provider<EventStreamProvider> cacheProvider;

  private Provider<EventStreamSource> localStoreProvider;

  private Provider<ObjectQuery> paymentFlowProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> apiProvider;

  private Provider<AppPreferences> sessionStoreProvider;

  private Provider<ErrorHandler> repositoryProvider;

  private Provider<ScreenNavigator> settingsProvider;

  private Provider<BadiApiService> remoteDataSourceProvider;

  private Provider<SeekerPreferencesRequestMapper> adapterFactoryProvider;

  private Provider<SeekerPreferencesMapper> serviceFactoryProvider;

  private Provider<SeekerPreferencesRepository> mapperProvider;

  private Provider<SeekerPreferencesRemoteDataSource> ratesProvider;

  private Provider<com.evdara.data.repository.SeekerPreferencesRepository> recordsProvider;

  private Provider<GetMeWithSeekerPreferences> profileProvider;

  private Provider<DeepLinkParser> modelProvider;

  private Provider<WorkIndustryFormatter> navigatorProvider;

  private Provider<Analytics> locationProvider;

  private Provider<StudyLevelMapper> viewStateProvider;

  private final DaggerMainProfileComponent mainProfileComponent = this;

  /**
   * The constructor is private, so Builder.build is the only way to create a component, and all
   * provider wiring happens here at once.
   */
  private DaggerMainProfileComponent(ActivityModule coreModuleParam,
      SeekerPreferencesModule dataModuleParam, AppComponent parentComponent) {

    initialize(coreModuleParam, dataModuleParam, parentComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because a provider handed to a factory is read at that moment. If, say,
   * eventLoggerProvider were assigned below paymentFlowProvider, ObjectQueryFactory would receive
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule coreModuleParam,
      final SeekerPreferencesModule dataModuleParam, final AppComponent parentComponent) {

    // DoubleCheck.provider memoizes: the first get builds the value under a lock and every later
    // get returns that same object. The activity, context, error mapper, header and both helpers
    // at the end are therefore one per component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(coreModuleParam));
    this.profileEditorProvider = EditProfileValidatorFactory.create(UrlValidatorProvider.getInstance());
    this.pictureManagerProvider = PictureListMapper_Factory.create(PictureMapperFactory.getInstance());
    // This provider asks the AppComponent on every get rather than caching the result.
    this.dataSourceProvider = new UserDataRepositoryProvider(parentComponent);
    // The method reference adapts the UserRepository provider to Provider<SettingsService>, which
    // compiles only because UserRepository is assignable to SettingsService. DoubleCheck then
    // keeps the first repository fetched, so every use case below shares it.
    this.eventLoggerProvider = DoubleCheck.provider(dataSourceProvider::get);
    this.cacheProvider = new ThreadExecutorProvider(parentComponent);
    this.localStoreProvider = new PostExecutionThreadProvider(parentComponent);
    // ObjectQuery, StringQuery and GetMeWithSeekerPreferences all receive the same memoized
    // settings service plus cacheProvider and localStoreProvider from the parent.
    this.paymentFlowProvider = ObjectQueryFactory.create(eventLoggerProvider, cacheProvider, localStoreProvider);
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(coreModuleParam));
    this.apiProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    this.sessionStoreProvider = new PreferencesHelperProvider(parentComponent);
    // This provider is not wrapped in DoubleCheck, and the preferences it reads are fetched from
    // the parent on every get.
    this.coordinatorProvider = CrashReporterProvider.create(sessionStoreProvider);
    // The error handler built from the cached message mapper and the crash reporter provider is
    // passed to both the profile presenter and the pictures presenter.
    this.repositoryProvider = ErrorHandlerFactory.create(apiProvider, coordinatorProvider);
    this.settingsProvider = DoubleCheck.provider(ProfileHeaderFactory.create(coreModuleParam));
    this.remoteDataSourceProvider = new ApiServiceProvider(parentComponent);
    // Both lambdas build a complete new mapper tree on each get, keeping no state between calls.
    this.adapterFactoryProvider = () -> new SeekerPreferencesRequestMapper(new LocationPreferencesRequestMapper());
    this.serviceFactoryProvider = () -> new SeekerPreferencesMapper(new LocationPreferencesMapper(), new AmenityIdMapper(), new PropertyTypeMapper(), new MoveInTypeMapper(), new MoveInGroupMapper());
    // The remote repository combines the API service with the request mapper and the response
    // mapper; dataModuleParam then wraps it in a remote data source.
    this.mapperProvider = SeekerPreferencesRepositoryFactory.create(remoteDataSourceProvider, adapterFactoryProvider, serviceFactoryProvider);
    this.ratesProvider = SeekerPreferencesRemoteDataSourceFactory.create(dataModuleParam, mapperProvider);
    // This SeekerPreferencesRepository comes from a different package than the one on
    // mapperProvider, hence the qualified type on the field. It feeds the
    // GetMeWithSeekerPreferences use case on the next line.
    this.recordsProvider = SeekerPreferencesRepositoryProvider.create(ratesProvider);
    this.profileProvider = GetMeWithSeekerPreferencesFactory.create(recordsProvider, eventLoggerProvider, cacheProvider, localStoreProvider);
    this.modelProvider = DeepLinkParserFactory.create(KeyToOptionMapperFactory.getInstance());
    this.navigatorProvider = WorkIndustryFormatterFactory.create(contextProvider);
    this.locationProvider = new AnalyticsProvider(parentComponent);
    this.viewStateProvider = StudyLevelMapperFactory.create(contextProvider);
    // The arguments must follow the parameter order of MainProfilePresenterFactory.create,
    // fourteen in all. Three are getInstance results rather than providers of this component.
    this.mainProfileViewModelFactory = MainProfilePresenterFactory.create(MainProfileModelFactory.getInstance(), profileEditorProvider, CalendarProviderFactory.getInstance(), pictureManagerProvider, paymentFlowProvider, repositoryProvider, settingsProvider, profileProvider, SearchLocationMapperFactory.getInstance(), modelProvider, navigatorProvider, sessionStoreProvider, locationProvider, viewStateProvider);
    // Wrapping makes the presenter one per component, so repeated inject calls receive the same
    // MainProfileEditPresenter, which is assignable to MainProfilePresenter.
    this.mainProfilePresenterProvider = DoubleCheck.provider(mainProfileViewModelFactory::get);
    this.profileInteractorProvider = StringQueryFactory.create(eventLoggerProvider, cacheProvider, localStoreProvider);
    // The permission requester is built from the memoized activity. Because the pictures presenter
    // below is memoized, only its first get ever reaches this factory.
    this.pictureRouterProvider = PermissionRequesterFactory.create(activityProvider);
    this.picturesManagerPresenterProvider = DoubleCheck.provider(PictureManagerPresenter_Factory.create(profileInteractorProvider, PictureMapperFactory.getInstance(), repositoryProvider, pictureRouterProvider, PermissionsFactory.getInstance()));
    // Both helpers come from the ActivityModule and are cached, so each injection from this
    // component gets the same camera and picker objects.
    this.utilsProvider = DoubleCheck.provider(ActivityResultHandlerFactory.create(coreModuleParam));
    this.resourcesProvider = DoubleCheck.provider(PhotoPickerBridgeFactory.create(coreModuleParam));
  }

  /**
   * The first two gets may build the whole presenter graphs on first use. The image source dialog
   * and the permission results parser are new objects on every call.
   */
  private MainProfileActivity injectMainProfileActivity(MainProfileActivity instance) {
    MainProfileActivityInjector.setPresenter(instance, mainProfilePresenterProvider.get());
    MainProfileActivityInjector.setPicturesManagerViewPresenter(instance, picturesManagerPresenterProvider.get());
    MainProfileActivityInjector.setImageSelectorOptionDialog(instance, new ImageSourceDialog());
    MainProfileActivityInjector.setCameraManager(instance, utilsProvider.get());
    MainProfileActivityInjector.setImagePickerManager(instance, resourcesProvider.get());
    MainProfileActivityInjector.setPermissionResultsMapper(instance, new PermissionResultsParser());
    return instance;
  }

  /**
   * This only delegates; the instance returned by the helper is discarded.
   */
  @Override
  public void inject(MainProfileActivity activity) {
    injectMainProfileActivity(activity);
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a bad argument fails at the call
   * rather than later in build.
   */
  public static final class Builder {
    private ActivityModule coreModule;

    private SeekerPreferencesModule dataModule;

    private AppComponent parentComponent;

    private Builder() {
    }

    public Builder coreModule(ActivityModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder parentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * coreModule and parentComponent are passed to Preconditions.checkBuilderRequirement together with their classes before
     * the component is built.
     */
    public MainProfileComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a required part
      // was never set, which covers a builder whose setter was skipped.
      Preconditions.checkBuilderRequirement(coreModule, ActivityModule.class);
      // No setter assigns dataModule in this builder, so every build creates a new
      // SeekerPreferencesModule here.
      if (dataModule == null) {
       this.dataModule = new SeekerPreferencesModule();
      }
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new DaggerMainProfileComponent(coreModule, dataModule, parentComponent);
    }
  }

  /**
   * Each nested provider calls its AppComponent accessor on every get with no caching.
   * checkNotNullFromComponent turns a null return into a NullPointerException at that get.
   */
  private static final class ApiServiceProvider implements Provider<BadiApiService> {
    private final AppComponent parentComponent;

    ApiServiceProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BadiApiService get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getApiService());
    }
  }

  /**
   * This feeds eventLoggerProvider, whose DoubleCheck keeps only the first repository returned.
   */
  private static final class UserDataRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent parentComponent;

    UserDataRepositoryProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUserDataRepository());
    }
  }

  /**
   * Both CrashReporterProvider and the profile presenter factory read this, and each get
   * re-queries the parent.
   */
  private static final class PreferencesHelperProvider implements Provider<AppPreferences> {
    private final AppComponent parentComponent;

    PreferencesHelperProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getPreferencesHelper());
    }
  }

  /**
   * The three use case factories receive this provider as localStoreProvider.
   */
  private static final class PostExecutionThreadProvider implements Provider<EventStreamSource> {
    private final AppComponent parentComponent;

    PostExecutionThreadProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getPostExecutionThread());
    }
  }

  /**
   * Only the profile presenter factory receives this provider.
   */
  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent parentComponent;

    AnalyticsProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAnalytics());
    }
  }

  /**
   * The three use case factories receive this provider as cacheProvider.
   */
  private static final class ThreadExecutorProvider implements Provider<EventStreamProvider> {
    private final AppComponent parentComponent;

    ThreadExecutorProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getThreadExecutor());
    }
  }
}
