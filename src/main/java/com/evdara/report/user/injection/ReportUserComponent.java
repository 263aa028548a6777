/*
 * Wires the report-user screen: Builder takes an AppComponent and an ActivityModule and supplies a
 * ReportUserModule itself, then the private constructor runs initialize to build the provider
 * chain that inject uses to give a ReportUserActivity its presenter. The API service yields a
 * remote data source, which ReportUserModule turns into a ReportUserDataSource, and the module
 * then combines that with the two event stream types into a ReportUserUseCase. An ErrorHandler is
 * built from an activity-context message mapper and a preferences-based CrashReporter, and a
 * ResourceHelper from the application context. These three make a ReportUserPresenterImpl, which
 * the module finally exposes as a ReportUserPresenter.
 */
package com.evdara.report.user.injection;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.feature.report_user.presentation.ReportUserActivity;
import com.evdara.feature.report_user.presentation.ReportUserActivityMembersInjector;
import com.evdara.feature.report_user.presentation.ReportUserPresenter;
import com.evdara.feature.report_user.presentation.ReportUserPresenterImpl;
import com.evdara.report.user.data.ReportUserRemoteDataSource;
import com.evdara.report.user.data.ReportUserRemoteFactory;
import com.evdara.report.user.domain.ReportUserDataSource;
import com.evdara.report.user.domain.ReportUserUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportUserComponent implements ReportUserInjector {
  private Provider<Activity> activityProvider;

  private Provider<BadiApiService> apiServiceProvider;

  private Provider<ReportUserRemoteDataSource> remoteDataSourceProvider;

  private Provider<ReportUserDataSource> reportUserDataSourceProvider;

  private Provider<EventStreamProvider> eventStreamProvider;

  private Provider<EventStreamSource> eventStreamSourceProvider;

  private Provider<ReportUserUseCase> reportUserUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Context> appContextProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<ReportUserPresenterImpl> presenterImplProvider;

  private Provider<ReportUserPresenter> presenterProvider;

  private final ReportUserComponent component;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule activityModuleParam,
      final ReportUserModule reportUserModuleParam, final AppComponent appComponentParam) {
    // Lines run in dependency order because each create stores the provider fields as they are at
    // that point, and a field used before it is assigned would be captured as null.
    // DoubleCheck-wrapped providers build once and then keep returning that instance for this
    // component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    this.apiServiceProvider = new RemoteRepositoryProvider(appComponentParam);
    this.remoteDataSourceProvider = ReportUserRemoteFactory.create(apiServiceProvider);
    // The remote data source provider builds anew on each get, but it is read only once here
    // because the data source provider around it is wrapped.
    this.reportUserDataSourceProvider = DoubleCheck.provider(ReportUserRepositoryFactory.create(reportUserModuleParam, remoteDataSourceProvider));
    this.eventStreamProvider = new ReportUserRepositoryProvider(appComponentParam);
    this.eventStreamSourceProvider = new ReportUserUseCaseProvider(appComponentParam);
    this.reportUserUseCaseProvider = DoubleCheck.provider(ReportUserUseCaseFactory.create(reportUserModuleParam, reportUserDataSourceProvider, eventStreamProvider, eventStreamSourceProvider));
    // Two contexts are kept apart: this one comes from the ActivityModule and feeds the error
    // message mapper, while appContextProvider below reads the AppComponent's context for the
    // ResourceHelper.
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    this.appPreferencesProvider = new ReportUserPresenterProvider(appComponentParam);
    // CrashReporter and ErrorHandler are not wrapped, so each get builds a new one; they are read
    // only once because the presenter that needs them is wrapped.
    this.crashReporterProvider = CrashReporterProvider.create(appPreferencesProvider);
    this.errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    this.appContextProvider = new ContextProvider(appComponentParam);
    this.resourceHelperProvider = ResourceHelperFactory.create(appContextProvider);
    this.presenterImplProvider = DoubleCheck.provider(com.evdara.feature.report_user.presentation.ReportUserPresenterFactory.create(reportUserUseCaseProvider, errorHandlerProvider, resourceHelperProvider));
    // The presenter the activity sees is the module's providePresenter result for the single
    // wrapped ReportUserPresenterImpl, so both are created once per component.
    this.presenterProvider = DoubleCheck.provider(ReportUserModulePresenterFactory.create(reportUserModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(ReportUserActivity activity) {
     injectReportUserActivity(activity);
   }

  private ReportUserActivity injectReportUserActivity(ReportUserActivity instance) {
    // Injection only sets the presenter, taken from a wrapped provider, so every activity injected
    // by one component shares one presenter.
    ReportUserActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private ReportUserComponent(ActivityModule activityModuleParam,
      ReportUserModule reportUserModuleParam, AppComponent appComponentParam) {
    this.component = this;
    initialize(activityModuleParam, reportUserModuleParam, appComponentParam);
  }

  /**
   * Each nested provider below reads one object from the AppComponent on every get and throws a
   * NullPointerException if that call returns null.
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
   * Maps getThreadExecutor to the EventStreamProvider slot.
   */
  private static final class ReportUserRepositoryProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ReportUserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Maps getPostExecutionThread to the EventStreamSource slot.
   */
  private static final class ReportUserUseCaseProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    ReportUserUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Maps getPreferencesHelper to the AppPreferences slot read by CrashReporterProvider.
   */
  private static final class ReportUserPresenterProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    ReportUserPresenterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Supplies the application-level context, which is separate from the activity context supplied
   * by the ActivityModule.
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

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Builder has no setter for this field, so build always fills it with a new ReportUserModule.
     */
    private ReportUserModule _reportUserModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ReportUserInjector build() {
      // activityModule and appComponent must both be set; a missing one makes build throw
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (_reportUserModule == null) {
        this._reportUserModule = new ReportUserModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReportUserComponent(activityModule, _reportUserModule, appComponent);
    }
  }
}
