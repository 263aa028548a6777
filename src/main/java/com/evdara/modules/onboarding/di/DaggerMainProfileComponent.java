package com.evdara.modules.onboarding.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.CommonUtilsFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.SearchPresenterProvider;
import com.evdara.common.utils.ValidationUtilsFactory;
import com.evdara.analytics.Analytics;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.PaymentStoreFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ProvideSettingsFactory;
import com.evdara.di.factory.SeekerPreferencesModule;
import com.evdara.di.factory.UtilsFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.d.e.factory.RemoteMoveFactory;
import com.evdara.datalayer.remote.factory.SeekerPreferencesRepository;
import com.evdara.datalayer.remote.mapper.CommonValueMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.PreferenceFlagMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.PreferenceItemMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.PreferenceOptionMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.PreferenceRangeMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.RequestValueMapperFactory;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.datalayer.remote.mapper.seekerpreferences.SeekerPreferencesMapperFactory;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;
import com.evdara.datalayer.remote.mapper.seekerpreferences.SeekerPreferencesRequestMapperFactory;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.f.d.query.ObjectQuery;
import com.evdara.f.d.query.ObjectQueryFactory;
import com.evdara.f.d.query.StringQuery;
import com.evdara.f.d.query.StringQueryFactory;
import com.evdara.data.repository.ListingServiceFactory;
import com.evdara.data.repository.SettingsService;
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileActivity;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileActivityInjector;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileEditPresenter;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileModelFactory;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfilePresenter;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfilePresenterFactory;
import com.evdara.di.provider2.GetMeWithSeekerPreferences;
import com.evdara.di.provider2.OnboardingListerDependencyFactory;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.common2.OptionLabelFormatterFactory;
import com.evdara.presentation.common2.StudyLevelMapper;
import com.evdara.presentation.common2.WorkIndustryFormatter;
import com.evdara.presentation.common2.WorkIndustryFormatterFactory;
import com.evdara.presentation.factory.ActivityPresenterFactory;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.factory.PresenterFactory;
import com.evdara.presentation.mapper.BenefitMapperFactory;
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
import com.evdara.presentation.profile.editprofile.UtilsProviderFactory;

/**
 * Builds what MainProfileActivity needs from ActivityModule, SeekerPreferencesModule and objects
 * exposed by AppComponent, and hands them over in inject.
 */
public final class DaggerMainProfileComponent implements MainProfileComponent {
  private h.a.a<StringQuery> profileInteractorProvider;

  private h.a.a<MainProfileEditPresenter> mainProfileViewModelFactory;

  private h.a.a<Activity> activityProvider;

  private h.a.a<PermissionRequester> pictureRouterProvider;

  private h.a.a<PictureManagerPresenter> picturesManagerPresenterProvider;

  private h.a.a<MainProfilePresenter> mainProfilePresenterProvider;

  private h.a.a<ActivityResultHandler> utilsProvider;

  private h.a.a<PhotoPickerBridge> resourcesProvider;

  private h.a.a<EditProfileValidator> profileEditorProvider;

  private h.a.a<PictureListMapper> pictureManagerProvider;

  private h.a.a<CrashReporter> coordinatorProvider;

  private h.a.a<UserRepository> dataSourceProvider;

  private h.a.a<SettingsService> eventLoggerProvider;

  private h.a.a<EventStreamProvider> cacheProvider;

  private h.a.a<EventStreamSource> localStoreProvider;

  private h.a.a<ObjectQuery> paymentFlowProvider;

  private h.a.a<Context> contextProvider;

  private h.a.a<ErrorMessageMapper> apiProvider;

  private h.a.a<AppPreferences> sessionStoreProvider;

  private h.a.a<ErrorHandler> repositoryProvider;

  private h.a.a<ScreenNavigator> settingsProvider;

  private h.a.a<BadiApiService> remoteDataSourceProvider;

  private h.a.a<SeekerPreferencesRequestMapper> adapterFactoryProvider;

  private h.a.a<SeekerPreferencesMapper> serviceFactoryProvider;

  private h.a.a<SeekerPreferencesRepository> mapperProvider;

  private h.a.a<SeekerPreferencesRemoteDataSource> ratesProvider;

  /**
   * Two types are named SeekerPreferencesRepository. This one is written fully qualified, and the
   * imported one is the type of mapperProvider.
   */
  private h.a.a<com.evdara.domain.repository.SeekerPreferencesRepository> recordsProvider;

  private h.a.a<GetMeWithSeekerPreferences> profileProvider;

  private h.a.a<DeepLinkParser> modelProvider;

  private h.a.a<WorkIndustryFormatter> navigatorProvider;

  private h.a.a<Analytics> locationProvider;

  private h.a.a<StudyLevelMapper> viewStateProvider;

  private final DaggerMainProfileComponent mainProfileComponent = this;

  private DaggerMainProfileComponent(ActivityModule coreModuleParam,
      SeekerPreferencesModule dataModuleParam, AppComponent parentComponent) {

    // All providers are wired once, here. Later inject calls only read them.
    initialize(coreModuleParam, dataModuleParam, parentComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory receives the field values as they are at the moment it is created,
   * so a provider must be assigned before any line that passes it on. A field that is still null
   * would be handed over as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule coreModuleParam,
      final SeekerPreferencesModule dataModuleParam, final AppComponent parentComponent) {

    this.activityProvider = e.b.a.b(ActivityFactory.create(coreModuleParam));
    this.profileEditorProvider = UtilsProviderFactory.create(ValidationUtilsFactory.getInstance());
    this.pictureManagerProvider = PictureListMapper_Factory.create(PictureMapperFactory.getInstance());
    // This and the other providers built with new take their objects from AppComponent through the
    // classes at the end of this file.
    this.dataSourceProvider = new UserDataRepositoryProvider(parentComponent);
    // eventLoggerProvider wraps dataSourceProvider, so dataSourceProvider must be set first.
    // paymentFlowProvider, profileProvider and profileInteractorProvider all use
    // eventLoggerProvider together with cacheProvider and localStoreProvider.
    this.eventLoggerProvider = e.b.a.b(dataSourceProvider);
    this.cacheProvider = new ThreadExecutorProvider(parentComponent);
    this.localStoreProvider = new PostExecutionThreadProvider(parentComponent);
    this.paymentFlowProvider = ObjectQueryFactory.create(eventLoggerProvider, cacheProvider, localStoreProvider);
    // contextProvider feeds apiProvider, navigatorProvider and viewStateProvider, so it is set
    // before all three.
    this.contextProvider = e.b.a.b(AndroidContextFactory.create(coreModuleParam));
    this.apiProvider = e.b.a.b(ErrorMessageMapperFactory.create(contextProvider));
    this.sessionStoreProvider = new PreferencesHelperProvider(parentComponent);
    this.coordinatorProvider = SearchPresenterProvider.create(sessionStoreProvider);
    // repositoryProvider is shared by the main profile presenter and the pictures manager
    // presenter. It needs apiProvider and coordinatorProvider already set.
    this.repositoryProvider = ErrorHandlerFactory.create(apiProvider, coordinatorProvider);
    this.settingsProvider = e.b.a.b(ProfileHeaderFactory.create(coreModuleParam));
    this.remoteDataSourceProvider = new ApiServiceProvider(parentComponent);
    this.adapterFactoryProvider = SeekerPreferencesRequestMapperFactory.create(RequestValueMapperFactory.getInstance());
    this.serviceFactoryProvider = SeekerPreferencesMapperFactory.create(PreferenceItemMapperFactory.getInstance(), CommonValueMapperFactory.getInstance(), PreferenceOptionMapperFactory.getInstance(), PreferenceRangeMapperFactory.getInstance(), PreferenceFlagMapperFactory.getInstance());
    // This is the chain behind profileProvider. remoteDataSourceProvider and the two mappers feed
    // mapperProvider, which feeds ratesProvider and then recordsProvider.
    this.mapperProvider = RemoteMoveFactory.create(remoteDataSourceProvider, adapterFactoryProvider, serviceFactoryProvider);
    this.ratesProvider = PaymentStoreFactory.create(dataModuleParam, mapperProvider);
    this.recordsProvider = ListingServiceFactory.create(ratesProvider);
    this.profileProvider = OnboardingListerDependencyFactory.create(recordsProvider, eventLoggerProvider, cacheProvider, localStoreProvider);
    this.modelProvider = DeepLinkParserFactory.create(BenefitMapperFactory.getInstance());
    this.navigatorProvider = WorkIndustryFormatterFactory.create(contextProvider);
    this.locationProvider = new AnalyticsProvider(parentComponent);
    this.viewStateProvider = OptionLabelFormatterFactory.create(contextProvider);
    // Fourteen arguments, whose order must match the factory's create signature.
    // sessionStoreProvider is passed here as well as to coordinatorProvider.
    this.mainProfileViewModelFactory = MainProfilePresenterFactory.create(MainProfileModelFactory.getInstance(), profileEditorProvider, CommonUtilsFactory.getInstance(), pictureManagerProvider, paymentFlowProvider, repositoryProvider, settingsProvider, profileProvider, SearchLocationMapperFactory.getInstance(), modelProvider, navigatorProvider, sessionStoreProvider, locationProvider, viewStateProvider);
    // The activity receives the presenter through this wrapped provider.
    // mainProfileViewModelFactory is read nowhere else.
    this.mainProfilePresenterProvider = e.b.a.b(mainProfileViewModelFactory);
    this.profileInteractorProvider = StringQueryFactory.create(eventLoggerProvider, cacheProvider, localStoreProvider);
    // Depends on activityProvider, which is assigned first in this method.
    this.pictureRouterProvider = ActivityPresenterFactory.create(activityProvider);
    this.picturesManagerPresenterProvider = e.b.a.b(PictureManagerPresenter_Factory.create(profileInteractorProvider, PictureMapperFactory.getInstance(), repositoryProvider, pictureRouterProvider, PresenterFactory.getInstance()));
    this.utilsProvider = e.b.a.b(UtilsFactory.create(coreModuleParam));
    this.resourcesProvider = e.b.a.b(ProvideSettingsFactory.create(coreModuleParam));
  }

  /**
   * ImageSourceDialog and PermissionResultsParser are created with new on every call, so each
   * injected activity gets its own. The other four come from the providers' get().
   */
  private MainProfileActivity injectMainProfileActivity(MainProfileActivity instance) {
    MainProfileActivityInjector.injectPresenter(instance, mainProfilePresenterProvider.get());
    MainProfileActivityInjector.injectPicturesManagerPresenter(instance, picturesManagerPresenterProvider.get());
    MainProfileActivityInjector.injectImageSourceDialog(instance, new ImageSourceDialog());
    MainProfileActivityInjector.injectActivityResultHandler(instance, utilsProvider.get());
    MainProfileActivityInjector.injectPhotoPickerBridge(instance, resourcesProvider.get());
    MainProfileActivityInjector.injectPermissionResultsParser(instance, new PermissionResultsParser());
    return instance;
  }

  @Override
  public void inject(MainProfileActivity activity) {
    injectMainProfileActivity(activity);
  }

  /**
   * Only builder() can create this.
   */
  public static final class Builder {
    private ActivityModule coreModule;

    private SeekerPreferencesModule dataModule;

    private AppComponent parentComponent;

    private Builder() {
    }

    public Builder coreModule(ActivityModule coreModule) {
      this.coreModule = e.b.b_2.b(coreModule);
      return this;
    }

    public Builder parentComponent(AppComponent parentComponent) {
      this.parentComponent = e.b.b_2.b(parentComponent);
      return this;
    }

    /**
     * coreModule and parentComponent are passed to e.b.b_2.a together with their classes before
     * the component is built.
     */
    public MainProfileComponent build() {
      e.b.b_2.a(coreModule, ActivityModule.class);
      // dataModule has no setter, so it is always null here and every build uses a new
      // SeekerPreferencesModule.
      if (dataModule == null) {
       this.dataModule = new SeekerPreferencesModule();
      }
      e.b.b_2.a(parentComponent, AppComponent.class);
      return new DaggerMainProfileComponent(coreModule, dataModule, parentComponent);
    }
  }

  /**
   * get() asks the parent component on every call and stores nothing. Whether the same object
   * comes back is up to the parent.
   */
  private static final class ApiServiceProvider implements h.a.a<BadiApiService> {
    private final AppComponent parentComponent;

    ApiServiceProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BadiApiService get() {
      return e.b.b_2.c(parentComponent.getApiService());
    }
  }

  /**
   * Same pattern: reads getUserDataRepository from the parent on each get().
   */
  private static final class UserDataRepositoryProvider implements h.a.a<UserRepository> {
    private final AppComponent parentComponent;

    UserDataRepositoryProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public UserRepository get() {
      return e.b.b_2.c(parentComponent.getUserDataRepository());
    }
  }

  /**
   * Same pattern: reads getPreferencesHelper from the parent on each get().
   */
  private static final class PreferencesHelperProvider implements h.a.a<AppPreferences> {
    private final AppComponent parentComponent;

    PreferencesHelperProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AppPreferences get() {
      return e.b.b_2.c(parentComponent.getPreferencesHelper());
    }
  }

  /**
   * Same pattern: reads getPostExecutionThread from the parent on each get().
   */
  private static final class PostExecutionThreadProvider implements h.a.a<EventStreamSource> {
    private final AppComponent parentComponent;

    PostExecutionThreadProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventStreamSource get() {
      return e.b.b_2.c(parentComponent.getPostExecutionThread());
    }
  }

  /**
   * Same pattern: reads getAnalytics from the parent on each get().
   */
  private static final class AnalyticsProvider implements h.a.a<Analytics> {
    private final AppComponent parentComponent;

    AnalyticsProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public Analytics get() {
      return e.b.b_2.c(parentComponent.getAnalytics());
    }
  }

  /**
   * Same pattern: reads getThreadExecutor from the parent on each get().
   */
  private static final class ThreadExecutorProvider implements h.a.a<EventStreamProvider> {
    private final AppComponent parentComponent;

    ThreadExecutorProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventStreamProvider get() {
      return e.b.b_2.c(parentComponent.getThreadExecutor());
    }
  }
}
