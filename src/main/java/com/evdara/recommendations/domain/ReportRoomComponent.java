/*
 * Wires the report-room screen: Builder collects an ActivityModule and an AppComponent, the
 * private constructor runs initialize to build a chain of providers, and inject hands the finished
 * objects to a ReportRoomActivity. The API service, the two event stream types and the preferences
 * come from the AppComponent through small adapter providers, while the context and the navigator
 * come from the ActivityModule. The API service feeds the remote data source, which together with
 * the event streams builds the ReportRoomUseCase. Preferences give a CrashReporter, which with a
 * context-based ErrorMessageMapper forms the ErrorHandler, and the use case plus handler make the
 * presenter.
 */
package com.evdara.recommendations.domain;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportRoomComponent implements ReportRoomInjector {
  private Provider<Activity> activityProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<BadiApiService> apiServiceProvider;

  private Provider<ReportRoomRemoteDataSource> remoteDataSourceProvider;

  private Provider<EventStreamProvider> eventStreamProvider;

  private Provider<EventStreamSource> eventStreamSourceProvider;

  private Provider<ReportRoomUseCase> reportRoomUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ReportRoomPresenterImpl> presenterImplProvider;

  private final ReportRoomComponent component;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appModuleParam) {
    // Order matters: each create call stores the provider field as it is at that moment, so a
    // field must be assigned before any later line passes it on, or the later factory would hold
    // null. Providers wrapped in DoubleCheck.provider create their value on the first get and
    // return that same instance afterwards for this component. Unwrapped ones build or fetch anew
    // on each get.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    this.screenNavigatorProvider = DoubleCheck.provider(ScreenNavigatorFactory.create(activityModuleParam));
    // The AppComponent-backed providers read from it on every get and throw a NullPointerException
    // if the component returns null.
    this.apiServiceProvider = new RemoteRepositoryProvider(appModuleParam);
    this.remoteDataSourceProvider = ReportRoomRemoteFactory.create(apiServiceProvider);
    this.eventStreamProvider = new ReportRoomRepositoryProvider(appModuleParam);
    this.eventStreamSourceProvider = new ReportRoomUseCaseProvider(appModuleParam);
    // The remote data source is handed over as the use case's data source.
    this.reportRoomUseCaseProvider = DoubleCheck.provider(ReportRoomUseCaseFactory.create((Provider) remoteDataSourceProvider, eventStreamProvider, eventStreamSourceProvider));
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    // Preferences feed the CrashReporter built by CrashReporterProvider. The ErrorHandler then
    // combines that reporter with the activity-context message mapper.
    this.appPreferencesProvider = new ReportRoomPresenterProvider(appModuleParam);
    this.crashReporterProvider = CrashReporterProvider.create(appPreferencesProvider);
    this.errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    // Because it is wrapped, the presenter is built once per component, and with it one use case
    // and one error handler, so repeated injections share it.
    this.presenterImplProvider = DoubleCheck.provider(ReportRoomPresenterFactory.create(reportRoomUseCaseProvider, errorHandlerProvider));
  }

  @Override
  public void inject(ReportRoomActivity activity) {
     injectReportRoomActivity(activity);
   }

  private ReportRoomActivity injectReportRoomActivity(ReportRoomActivity instance) {
    // Sets the screen navigator first and the presenter second. Both come from wrapped providers,
    // so a second inject call with another activity receives the same instances.
    BaseActivityInjector.setPresenter(instance, screenNavigatorProvider.get());
    ReportRoomActivityInjector.setPresenter(instance, presenterImplProvider.get());
    return instance;
  }

  private ReportRoomComponent(ActivityModule activityModuleParam,
      AppComponent appModuleParam) {
    this.component = this;
    initialize(activityModuleParam, appModuleParam);
  }

  /**
   * Adapts getApiService into the provider that ReportRoomRemoteFactory reads.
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
   * Adapts the AppComponent's getThreadExecutor result into the Provider<EventStreamProvider> the
   * use case factory expects.
   */
  private static final class ReportRoomRepositoryProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ReportRoomRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Adapts getPostExecutionThread into the Provider<EventStreamSource> slot of the use case
   * factory.
   */
  private static final class ReportRoomUseCaseProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    ReportRoomUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Adapts getPreferencesHelper into the AppPreferences provider read by CrashReporterProvider.
   */
  private static final class ReportRoomPresenterProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    ReportRoomPresenterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  public static final class Builder {
    private AppComponent appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module is rejected here with a NullPointerException, so an unset field can only
      // mean the setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appModule(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ReportRoomInjector build() {
      // Both modules are required. A missing one makes build throw IllegalStateException naming
      // its class, before any provider is made.
      Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(this.appModule, AppComponent.class);
      return new ReportRoomComponent(activityModule, appModule);
    }
  }
}
