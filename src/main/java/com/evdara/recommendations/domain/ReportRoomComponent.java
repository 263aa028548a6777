package com.evdara.recommendations.domain;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.SearchPresenterProvider;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.core.di.factory.ScreenNavigatorFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.feature.report_room.presentation.ReportRoomActivity;
import com.evdara.feature.report_room.presentation.ReportRoomActivityInjector;
import com.evdara.feature.report_room.presentation.ReportRoomPresenterFactory;
import com.evdara.feature.report_room.presentation.ReportRoomPresenterImpl;
import com.evdara.report.room.data.ReportRoomRemoteDataSource;
import com.evdara.report.room.data.ReportRoomRemoteFactory;
import com.evdara.report.room.domain.ReportRoomUseCase;
import com.evdara.presentation.base.BaseActivityInjector;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Wires the report-room screen. The provider graph is built once in the constructor, and inject()
 * later fills a ReportRoomActivity from it.
 */
public final class ReportRoomComponent implements ReportRoomInjector {
  private h.a.a<Activity> activityProvider;

  private h.a.a<ScreenNavigator> screenNavigatorProvider;

  private h.a.a<BadiApiService> apiServiceProvider;

  private h.a.a<ReportRoomRemoteDataSource> remoteDataSourceProvider;

  private h.a.a<EventStreamProvider> eventStreamProvider;

  private h.a.a<EventStreamSource> eventStreamSourceProvider;

  private h.a.a<ReportRoomUseCase> reportRoomUseCaseProvider;

  private h.a.a<Context> contextProvider;

  private h.a.a<ErrorMessageMapper> errorMessageMapperProvider;

  private h.a.a<AppPreferences> appPreferencesProvider;

  private h.a.a<CrashReporter> crashReporterProvider;

  private h.a.a<ErrorHandler> errorHandlerProvider;

  private h.a.a<ReportRoomPresenterImpl> presenterImplProvider;

  private final ReportRoomComponent component;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives providers assigned above it, so moving a line above
   * its inputs would pass still-null fields into create().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appModuleParam) {
    // Activity-bound pieces come from activityModuleParam. The rest is read from the AppComponent
    // through the nested providers, only when their get() runs.
    this.activityProvider = e.b.a.b(ActivityFactory.create(activityModuleParam));
    this.screenNavigatorProvider = e.b.a.b(ScreenNavigatorFactory.create(activityModuleParam));
    this.apiServiceProvider = new RemoteRepositoryProvider(appModuleParam);
    this.remoteDataSourceProvider = ReportRoomRemoteFactory.create(apiServiceProvider);
    this.eventStreamProvider = new ReportRoomRepositoryProvider(appModuleParam);
    this.eventStreamSourceProvider = new ReportRoomUseCaseProvider(appModuleParam);
    // The remote data source is handed over as the use case's data source.
    this.reportRoomUseCaseProvider = e.b.a.b(ReportRoomUseCaseFactory.create((h.a.a) remoteDataSourceProvider, eventStreamProvider, eventStreamSourceProvider));
    this.contextProvider = e.b.a.b(AndroidContextFactory.create(activityModuleParam));
    this.errorMessageMapperProvider = e.b.a.b(ErrorMessageMapperFactory.create(contextProvider));
    // Preferences feed the CrashReporter built by SearchPresenterProvider. The ErrorHandler then
    // combines that reporter with the activity-context message mapper.
    this.appPreferencesProvider = new ReportRoomPresenterProvider(appModuleParam);
    this.crashReporterProvider = SearchPresenterProvider.create(appPreferencesProvider);
    this.errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    this.presenterImplProvider = e.b.a.b(ReportRoomPresenterFactory.create(reportRoomUseCaseProvider, errorHandlerProvider));
  }

  /**
   * The screen navigator goes into the activity first, then the presenter.
   */
  @Override
  public void inject(ReportRoomActivity activity) {
     injectReportRoomActivity(activity);
   }

  /**
   * The base-class setter receives the ScreenNavigator. The screen's own injector then sets the
   * presenter.
   */
  private ReportRoomActivity injectReportRoomActivity(ReportRoomActivity instance) {
    BaseActivityInjector.setPresenter(instance, screenNavigatorProvider.get());
    ReportRoomActivityInjector.setPresenter(instance, presenterImplProvider.get());
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build().
   */
  private ReportRoomComponent(ActivityModule activityModuleParam,
      AppComponent appModuleParam) {
    this.component = this;
    initialize(activityModuleParam, appModuleParam);
  }

  private static final class RemoteRepositoryProvider implements h.a.a<BadiApiService> {
    private final AppComponent appComponent;

    RemoteRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadiApiService get() {
      return e.b.b_2.c(appComponent.getApiService());
    }
  }

  /**
   * Despite its name, this supplies the AppComponent's thread executor as the EventStreamProvider.
   */
  private static final class ReportRoomRepositoryProvider implements h.a.a<EventStreamProvider> {
    private final AppComponent appComponent;

    ReportRoomRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      return e.b.b_2.c(appComponent.getThreadExecutor());
    }
  }

  /**
   * Despite its name, this supplies the AppComponent's post-execution thread as the
   * EventStreamSource.
   */
  private static final class ReportRoomUseCaseProvider implements h.a.a<EventStreamSource> {
    private final AppComponent appComponent;

    ReportRoomUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return e.b.b_2.c(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Despite its name, this supplies the AppComponent's preferences helper as AppPreferences.
   */
  private static final class ReportRoomPresenterProvider implements h.a.a<AppPreferences> {
    private final AppComponent appComponent;

    ReportRoomPresenterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return e.b.b_2.c(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Neither module gets a default in build(). The component receives exactly what the two setters
   * stored.
   */
  public static final class Builder {
    private AppComponent appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = e.b.b_2.b(activityModule);
      return this;
    }

    public Builder appModule(AppComponent appModule) {
      this.appModule = e.b.b_2.b(appModule);
      return this;
    }

    /**
     * Returns the injector interface, so callers cannot reach the component's providers.
     */
    public ReportRoomInjector build() {
      e.b.b_2.a(this.activityModule, ActivityModule.class);
      e.b.b_2.a(this.appModule, AppComponent.class);
      return new ReportRoomComponent(activityModule, appModule);
    }
  }
}
