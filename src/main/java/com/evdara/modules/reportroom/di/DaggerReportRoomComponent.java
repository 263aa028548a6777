/*
 * Dagger component that injects a ReportRoomPresenter into ReportRoomActivity. The constructor
 * only wires providers: the API service, executors and preferences come from the app component on
 * each get, and the activity module supplies the context. Nothing is built until inject asks for
 * the presenter. DoubleCheck wraps the presenter provider, so one component hands the same
 * presenter to every inject call, and the use case and error handler are made only when that
 * presenter is made.
 */
package com.evdara.modules.reportroom.di;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.feature.report_room.presentation.ReportRoomActivity;
import com.evdara.feature.report_room.presentation.ReportRoomActivityInjector;
import com.evdara.feature.report_room.presentation.ReportRoomPresenter;
import com.evdara.feature.report_room.presentation.ReportRoomPresenterFactory;
import com.evdara.report.room.data.ReportRoomRemoteFactory;
import com.evdara.report.room.domain.ReportRoomDataSource;
import com.evdara.report.room.domain.ReportRoomUseCase;
import com.evdara.report.room.injection.ReportRoomSubcomponent;
import com.evdara.report.room.injection.ReportRoomModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the report-room screen: the remote data source stands for ReportRoomDataSource (the module
 * leaves it to the component), ReportRoomModule gives the use case, and the presenter gets it with
 * the error handler built from the activity's context.
 */
public final class DaggerReportRoomComponent implements ReportRoomSubcomponent {

  private final Provider<ReportRoomPresenter> presenterProvider;

  private DaggerReportRoomComponent(ActivityModule activityModule, AppComponent appComponent) {
    // checkNotNullFromComponent throws NullPointerException if the app component returns null, so
    // a missing binding fails at the first get.
    Provider<BadiApiService> apiService = () -> Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    // The method reference binds one factory instance now, and that factory's get runs each time
    // the data source is requested.
    Provider<ReportRoomDataSource> dataSource = ReportRoomRemoteFactory.create(apiService)::get;
    Provider<ReportRoomUseCase> useCase = () -> ReportRoomModule.Companion.provideReportRoomUseCase(dataSource.get(),
        Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor()),
        Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread()));
    AndroidContextFactory context = AndroidContextFactory.create(activityModule);
    // Each get builds a new factory and takes one mapper from it; nothing at this level is cached.
    Provider<ErrorMessageMapper> messageMapper = () -> ErrorMessageMapperFactory.create(context::get).get();
    Provider<AppPreferences> preferences = () -> Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    Provider<CrashReporter> crashReporter = CrashReporterProvider.create(preferences);
    Provider<ErrorHandler> errorHandler = () -> ErrorHandlerFactory.create(messageMapper, crashReporter).get();
    ReportRoomPresenterFactory presenter = ReportRoomPresenterFactory.create(useCase, errorHandler);
    // DoubleCheck keeps the first presenter it makes, giving one instance per component.
    this.presenterProvider = DoubleCheck.provider(presenter::get);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReportRoomActivity activity) {
    // Calling inject again, even on another activity, hands over that same presenter.
    ReportRoomActivityInjector.setPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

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

    public ReportRoomSubcomponent build() {
      // Each requirement throws IllegalStateException if it was never set; the setters above
      // already reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportRoomComponent(activityModule, appComponent);
    }
  }
}
