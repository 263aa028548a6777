/*
 * Wires the visit screens' object graph from an ActivityModule, a VisitsModule and an
 * AppComponent, then injects presenters into the reschedule activity, the schedule flow activity
 * and the schedule fragment. The Builder collects the modules, and build() runs the constructor,
 * whose initialize() creates every provider once, in dependency order. Nothing is resolved until a
 * show method triggers get() calls. Providers wrapped in DoubleCheck cache their first result for
 * the life of the component. The rest, including the nested classes that read from AppComponent,
 * produce a value on every get().
 */
package com.evdara.visits.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.DateFormatterFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.VerifyPhoneDialog;
import com.evdara.common.utils.VerifyPhoneDialogFactory;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.SplitInstallManagerFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.remote.mapper.IntegerEnumMapper;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.feature.visits.presentation.reschedule.VisitRescheduleActivity;
import com.evdara.feature.visits.presentation.reschedule.VisitRescheduleActivityInjector;
import com.evdara.feature.visits.presentation.reschedule.VisitReschedulePresenter;
import com.evdara.feature.visits.presentation.reschedule.VisitReschedulePresenterImpl_Factory;
import com.evdara.feature.visits.presentation.schedule.VisitScheduleModelFactory;
import com.evdara.feature.visits.presentation.schedule.VisitScheduleFragment;
import com.evdara.feature.visits.presentation.schedule.VisitScheduleFragmentInjector;
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter;
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenterImpl;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowStateFactory;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowActivity;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowActivityInjector;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowPresenter;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowPresenterImpl;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.featuremodule.FeatureModuleInstallerFactory;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.modules.visits.data.VisitTimeSlotMapper_Factory;
import com.evdara.di.providers.VisitPrefillInformationMapper;
import com.evdara.modules.visits.data.VisitDaySlotMapper_Factory;
import com.evdara.di.providers.VisitProposalRequestMapper;
import com.evdara.di.providers.VisitRescheduleRequestMapper;
import com.evdara.di.providers.VisitsApiService;
import com.evdara.modules.visits.data.VisitRescheduleRequestMapper_Factory;
import com.evdara.modules.visits.data.VisitProposalRequestMapper_Factory;
import com.evdara.modules.visits.data.VisitsRepository_Factory;
import com.evdara.di.providers.VisitsRepository;
import com.evdara.modules.visits.data.VisitPrefillInformationMapper_Factory;
import com.evdara.visits.domain.ProposeVisitUseCaseFactory;
import com.evdara.visits.domain.GetVisitPrefillUseCase;
import com.evdara.visits.domain.ProposeVisitUseCase;
import com.evdara.visits.domain.RescheduleUseCaseFactory;
import com.evdara.visits.domain.RescheduleVisitUseCase;
import com.evdara.visits.domain.GetVisitPrefillUseCaseFactory;
import com.evdara.visits.domain.VisitsRemoteDataSource;
import com.evdara.visits.domain.VisitsRepositoryFactory;
import com.evdara.ui.contract.ExtendedViewFactory;
import com.evdara.ui.contract.BaseView;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.domain.usecase.query.detail.BooleanQuery;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class VisitComponent implements VisitScheduleView {
  private Provider<BooleanQuery> provideScheduleRepositoryProvider;

  private Provider<ScreenNavigator> provideNavigatorProvider;

  private Provider<SplitInstallManager> provideSplitInstallManagerProvider;

  private Provider<FeatureModuleInstaller> provideSplitsInstallerProvider;

  private Provider<VisitScheduleFlowPresenterImpl> visitScheduleFlowPresenterImplProvider;

  private Provider<VisitScheduleFlowPresenter> provideVisitScheduleFlowViewProvider;

  private Provider<VerifyPhoneDialog> provideVisitScheduleAnalyticsTrackerProvider;

  private Provider<BaseView> provideVisitsLocalSourceProvider;

  private Provider<Activity> appModuleProvider;

  /**
   * Cached, so every reschedule activity injected through this component receives the same
   * presenter object.
   */
  private Provider<VisitReschedulePresenter> providePresenterProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Not cached. Calling get() twice runs the module twice, each time with a Retrofit fetched anew
   * from AppComponent.
   */
  private Provider<VisitsApiService> provideApiServiceProvider;

  private Provider<VisitPrefillInformationMapper> visitsRepositoryProvider;

  private Provider<VisitProposalRequestMapper> visitsLocalDataProvider;

  private Provider<VisitRescheduleRequestMapper> visitsHelperProvider;

  private Provider<VisitsRepository> visitsMapperProvider;

  private Provider<VisitsRemoteDataSource> provideVisitsServiceProvider;

  private Provider<com.evdara.visits.domain.VisitsRepository> provideVisitsRepositoryProvider;

  private Provider<EventStreamProvider> visitsLocalSourceProvider;

  private Provider<EventStreamSource> visitsRemoteSourceProvider;

  private Provider<GetVisitPrefillUseCase> provideVisitsInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<CrashReporter> dispatcherProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Context> parentContextProvider;

  private Provider<ResourceHelper> provideSessionManagerProvider;

  private Provider<VisitSchedulePresenterImpl> visitSchedulePresenterImplProvider;

  /**
   * Cached, and given both to the schedule fragment and to the flow presenter impl's factory.
   */
  private Provider<VisitSchedulePresenter> visitSchedulePresenterProvider;

  private Provider<ProposeVisitUseCase> provideCancelVisitUseCaseProvider;

  private Provider<RescheduleVisitUseCase> provideRescheduleUseCaseProvider;

  private Provider<UserRepository> providesRouterProvider;

  private final VisitComponent visitComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * modules.
   */
  private VisitComponent(
      ActivityModule appModule, VisitsModule visitModule, AppComponent networkModule) {
    this.visitComponent = this;
    // Every provider field starts null, so this must finish before any show method can be called.
    initialize(appModule, visitModule, networkModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory below captures the current value of the fields it is passed. A field used before
   * its own assignment would be captured as null and would fail only at a later get(), which is
   * why the order follows the dependencies.
   */
  private void initialize(
      final ActivityModule appModule, final VisitsModule visitModule, final AppComponent networkModule) {
    this.appModuleProvider = DoubleCheck.provider(ActivityFactory.create(appModule));
    // The impl factory takes no inputs; the module converts the impl to the interface, and
    // DoubleCheck keeps the first result.
    this.providePresenterProvider =
        DoubleCheck.provider(ReschedulePresenterFactory.create(visitModule, VisitReschedulePresenterImpl_Factory.create()));
    // Must be assigned before ApiServiceFactory.create captures it on the next line.
    this.retrofitProvider = new RetrofitProvider(networkModule);
    this.provideApiServiceProvider = ApiServiceFactory.create(visitModule, retrofitProvider);
    // The constructor reference serves as a Provider, so each get() on it creates a new
    // IntegerEnumMapper, while the day and time slot mappers come from their own factories.
    this.visitsRepositoryProvider = VisitPrefillInformationMapper_Factory.create(IntegerEnumMapper::new,
        VisitDaySlotMapper_Factory.create(), VisitTimeSlotMapper_Factory.create());
    // Both request mappers and the repository below receive the provider returned by
    // DateFormatterFactory.getInstance().
    this.visitsLocalDataProvider =
        VisitProposalRequestMapper_Factory.create(DateFormatterFactory.getInstance());
    this.visitsHelperProvider =
        VisitRescheduleRequestMapper_Factory.create(DateFormatterFactory.getInstance());
    // Combines the api service with the date formatter and the three mappers. None of the
    // providers passed here is DoubleCheck-wrapped.
    this.visitsMapperProvider =
        VisitsRepository_Factory.create(provideApiServiceProvider, DateFormatterFactory.getInstance(),
            visitsRepositoryProvider, visitsLocalDataProvider, visitsHelperProvider);
    // The data-layer repository goes through the module to become the domain
    // VisitsRemoteDataSource, which the domain VisitsRepository factory then consumes.
    this.provideVisitsServiceProvider = VisitsRemoteDataSourceFactory.create(visitModule, visitsMapperProvider);
    this.provideVisitsRepositoryProvider =
        VisitsRepositoryFactory.create(provideVisitsServiceProvider);
    // These two AppComponent-backed providers feed the three use cases and the BooleanQuery below.
    this.visitsLocalSourceProvider =
        new AvailabilityApiProvider(networkModule);
    this.visitsRemoteSourceProvider =
        new VisitsDataProvider(networkModule);
    this.provideVisitsInteractorProvider =
        GetVisitPrefillUseCaseFactory.create(provideVisitsRepositoryProvider, visitsLocalSourceProvider,
                visitsRemoteSourceProvider);
    // This Context comes from the ActivityModule and is cached. ResourceHelper further down uses a
    // separate Context read from AppComponent.
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModule));
    this.errorMessageMapperProvider =
        DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    // Preferences feed the CrashReporter, which together with the cached message mapper feeds the
    // ErrorHandler.
    this.preferencesProvider =
        new RescheduleRepositoryProvider(networkModule);
    this.dispatcherProvider = CrashReporterProvider.create(preferencesProvider);
    // ErrorHandlerFactory is not DoubleCheck-wrapped, while the message mapper it receives is.
    this.errorHandlerProvider =
        ErrorHandlerFactory.create(errorMessageMapperProvider, dispatcherProvider);
    this.parentContextProvider = new ContextProvider(networkModule);
    this.provideSessionManagerProvider =
        ResourceHelperFactory.create(parentContextProvider);
    // Must exist before the cached schedule presenter is built from it, and that presenter must
    // exist before the flow presenter impl that depends on it.
    this.visitSchedulePresenterImplProvider =
        com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenterImpl_Factory.create(
            VisitScheduleModelFactory.getInstance(), provideVisitsInteractorProvider, errorHandlerProvider,
            provideSessionManagerProvider);
    this.visitSchedulePresenterProvider =
        DoubleCheck.provider(SchedulePresenterFactory.create(visitModule, visitSchedulePresenterImplProvider));
    // The propose and reschedule use cases take the same repository and stream providers as the
    // prefill use case.
    this.provideCancelVisitUseCaseProvider =
        ProposeVisitUseCaseFactory.create(provideVisitsRepositoryProvider,
                visitsLocalSourceProvider, visitsRemoteSourceProvider);
    this.provideRescheduleUseCaseProvider =
        RescheduleUseCaseFactory.create(provideVisitsRepositoryProvider,
                visitsLocalSourceProvider, visitsRemoteSourceProvider);
    this.providesRouterProvider =
        new ScheduleRepositoryProvider(networkModule);
    // Cached, and built through the module from the user repository and the two stream providers.
    this.provideScheduleRepositoryProvider =
        DoubleCheck.provider(BooleanQueryFactory.create(visitModule, providesRouterProvider,
            visitsLocalSourceProvider, visitsRemoteSourceProvider));
    this.provideNavigatorProvider =
        DoubleCheck.provider(ProfileHeaderFactory.create(appModule));
    // The SplitInstallManager is cached, but the installer built on it is not, so installers
    // created from this provider share one manager.
    this.provideSplitInstallManagerProvider =
        DoubleCheck.provider(SplitInstallManagerFactory.create(appModule));
    this.provideSplitsInstallerProvider =
        FeatureModuleInstallerFactory.create(provideSplitInstallManagerProvider);
    // Depends on nine earlier fields, which is why it is assigned almost last.
    this.visitScheduleFlowPresenterImplProvider =
        com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowPresenterImpl_Factory.create(
            VisitScheduleFlowStateFactory.getInstance(), visitSchedulePresenterProvider, provideCancelVisitUseCaseProvider,
            provideRescheduleUseCaseProvider, provideScheduleRepositoryProvider,
            provideNavigatorProvider, errorHandlerProvider, provideSessionManagerProvider,
            provideSplitsInstallerProvider);
    this.provideVisitScheduleFlowViewProvider =
        DoubleCheck.provider(ScheduleFlowPresenterFactory.create(visitModule, visitScheduleFlowPresenterImplProvider));
    // getInstance() supplies the factory; DoubleCheck makes the dialog injected into the flow
    // activity one shared object.
    this.provideVisitScheduleAnalyticsTrackerProvider =
        DoubleCheck.provider(VerifyPhoneDialogFactory.getInstance());
    this.provideVisitsLocalSourceProvider =
        DoubleCheck.provider(BaseViewFactory.create(visitModule, ExtendedViewFactory.create()));
  }

  /**
   * Sets the cached presenter on the activity and returns the same activity. For example, two
   * activities injected by one component hold the same presenter.
   */
  private VisitRescheduleActivity injectRescheduleActivity(VisitRescheduleActivity instance) {
    VisitRescheduleActivityInjector.setPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * The first call builds the flow presenter graph; later calls reuse both cached objects.
   */
  private VisitScheduleFlowActivity injectScheduleFlowActivity(VisitScheduleFlowActivity instance) {
    VisitScheduleFlowActivityInjector.setPresenter(instance, provideVisitScheduleFlowViewProvider.get());
    VisitScheduleFlowActivityInjector.setUtils(instance, provideVisitScheduleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Uses the same cached provider the flow presenter impl received, so whenever that impl resolves
   * it, the fragment and the impl share one schedule presenter.
   */
  private VisitScheduleFragment injectScheduleFragment(VisitScheduleFragment instance) {
    VisitScheduleFragmentInjector.setPresenter(instance, visitSchedulePresenterProvider.get());
    return instance;
  }

  @Override
  public void showScheduleFlow(VisitScheduleFlowActivity activity) {
    // The activity passes itself in so its fields get filled; the returned instance is not needed.
    injectScheduleFlowActivity(activity);
  }

  @Override
  public void showSchedule(VisitScheduleFragment fragment) {
    injectScheduleFragment(fragment);
  }

  @Override
  public void showReschedule(VisitRescheduleActivity activity) {
    injectRescheduleActivity(activity);
  }

  /**
   * VisitsModule has no setter, so build() always creates a new one; only the activity module and
   * the AppComponent must be supplied.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private VisitsModule visitModule;

    private AppComponent networkModule;

    private Builder() {
    }

    public Builder appModule(ActivityModule appModule) {
      // checkNotNull throws at once on null, so the failure points at this call instead of at
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(AppComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /** The names the visit screens set the two modules by. */
    public Builder applicationComponent(AppComponent networkModule) {
      return networkModule(networkModule);
    }

    /**
     * The alias methods write the same field as networkModule, so whichever of the three is called
     * last wins.
     */
    public Builder diComponent(AppComponent networkModule) {
      return networkModule(networkModule);
    }

    public Builder activityModule(ActivityModule appModule) {
      return appModule(appModule);
    }

    public Builder delegate(ActivityModule appModule) {
      return appModule(appModule);
    }

    /**
     * Throws IllegalStateException if appModule or networkModule was never set. Each call makes a
     * separate component with its own cached instances.
     */
    public VisitScheduleView build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      if (visitModule == null) {
        this.visitModule = new VisitsModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, AppComponent.class);
      return new VisitComponent(appModule, visitModule, networkModule);
    }
  }

  /**
   * Reads the user repository from AppComponent on each get() and throws NullPointerException if
   * the component returns null. The DoubleCheck around BooleanQuery is what limits how often it
   * runs.
   */
  private static final class ScheduleRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent networkModule;

    ScheduleRepositoryProvider(AppComponent networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(networkModule.getUserDataRepository());
    }
  }

  /**
   * Uncached; each CrashReporter built from it asks AppComponent for preferences again.
   */
  private static final class RescheduleRepositoryProvider implements Provider<AppPreferences> {
    private final AppComponent networkModule;

    RescheduleRepositoryProvider(AppComponent networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(networkModule.getPreferencesHelper());
    }
  }

  /**
   * Supplies the application Context used by ResourceHelper, distinct from the ActivityModule's
   * cached Context.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent networkModule;

    ContextProvider(AppComponent networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(networkModule.getContext());
    }
  }

  /**
   * Its result is handed as EventStreamProvider to each use case and to BooleanQuery.
   */
  private static final class AvailabilityApiProvider implements Provider<EventStreamProvider> {
    private final AppComponent networkModule;

    AvailabilityApiProvider(AppComponent networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(networkModule.getThreadExecutor());
    }
  }

  /**
   * Its result is handed as EventStreamSource to the same consumers as the provider above.
   */
  private static final class VisitsDataProvider implements Provider<EventStreamSource> {
    private final AppComponent networkModule;

    VisitsDataProvider(AppComponent networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(networkModule.getPostExecutionThread());
    }
  }

  /**
   * Uncached; each ApiServiceFactory.get() asks AppComponent for Retrofit again, and a null result
   * throws NullPointerException.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent networkModule;

    RetrofitProvider(AppComponent networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(networkModule.getRetrofit());
    }
  }
}
