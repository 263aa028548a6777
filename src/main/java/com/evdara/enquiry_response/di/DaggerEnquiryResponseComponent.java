/*
 * Wires up the enquiry-response screen: build() takes an ActivityModule and an AppComponent,
 * initialize() turns the module bindings into providers, and inject() builds an
 * EnquiryResponsePresenterImpl from those providers plus many getters on the parent component,
 * then hands it to the activity. Providers wrapped by DoubleCheck in initialize() are created once
 * and reused for this component's lifetime, whereas every create method returns a new object on
 * each call. The create methods read the provider fields, so initialization has to finish before
 * inject() runs.
 */
package com.evdara.enquiry_response.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.connection.ListingFetchTask;
import com.evdara.data.usecase.connection.PhotoFetchTask;
import com.evdara.data.usecase.connection.PhotoRemoveTask;
import com.evdara.data.usecase.connection.GetConnection;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.feature.enquiry_response.presentation.EnquiryResponseActivity;
import com.evdara.feature.enquiry_response.presentation.EnquiryResponseActivityInjector;
import com.evdara.feature.enquiry_response.presentation.EnquiryResponseModel;
import com.evdara.feature.enquiry_response.presentation.EnquiryResponsePresenterImpl;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.RoomMvpMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnquiryResponseComponent implements EnquiryResponseComponent {
  private Provider<ModuleNavigator> interactorProvider;

  private Provider<ScreenNavigator> presenterProvider;

  private Provider<FeatureFlagManager> dataSourceProvider;

  private Provider<ErrorMessageMapper> adapterProvider;

  private Provider<Activity> activityProvider;

  private Provider<Context> contextProvider;

  private final AppComponent parentComponent;

  private final DaggerEnquiryResponseComponent self = this;

  private DaggerEnquiryResponseComponent(ActivityModule activityModuleParam,
      AppComponent parentComponentParam) {
    this.parentComponent = parentComponentParam;
    // initialize() must run here, before any inject() call, because the provider fields it assigns
    // are null until then and every create method dereferences them.
    initialize(activityModuleParam, parentComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three formatters are all built from the same memoized Context taken from the activity
   * module, not from the parent component.
   */
  private LanguageFormatter createRoomHelper() {
    return new LanguageFormatter(contextProvider.get());
  }

  private WorkIndustryFormatter createImageLoader() {
    return new WorkIndustryFormatter(contextProvider.get());
  }

  private StudyLevelMapper createUserPresenter() {
    return new StudyLevelMapper(contextProvider.get());
  }

  private ProfileSummaryFormatter createUserViewPresenter() {
    // Builds a new formatter tree on each call: three fresh sub-objects combined into one
    // ProfileSummaryFormatter.
    return new ProfileSummaryFormatter(createRoomHelper(), createUserPresenter(), createImageLoader());
  }

  private UserItemMapper createUserViewHelper() {
    return new UserItemMapper(createUserViewPresenter());
  }

  private PhotoFetchTask createMessageInteractor() {
    // checkNotNullFromComponent throws a NullPointerException if the parent component returns null
    // for any of these getters, so a missing app-level binding fails at injection time rather than
    // later inside the task.
    return new PhotoFetchTask(Preconditions.checkNotNullFromComponent(parentComponent.getRoomStore()), Preconditions.checkNotNullFromComponent(parentComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(parentComponent.getPostExecutionThread()));
  }

  private CrashReporter createPreferencesHelper() {
    return new CrashReporter(Preconditions.checkNotNullFromComponent(parentComponent.getPreferencesHelper()));
  }

  private ListingFetchTask createRemoteInteractor() {
    return new ListingFetchTask(Preconditions.checkNotNullFromComponent(parentComponent.getRoomStore()), Preconditions.checkNotNullFromComponent(parentComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(parentComponent.getPostExecutionThread()));
  }

  private ErrorHandler createAnalyticsRepository() {
    // Combines the component-wide ErrorMessageMapper, shared across calls, with a freshly built
    // CrashReporter.
    return new ErrorHandler(adapterProvider.get(), createPreferencesHelper());
  }

  private GetConnection createInteractor() {
    return new GetConnection(Preconditions.checkNotNullFromComponent(parentComponent.getRoomStore()), Preconditions.checkNotNullFromComponent(parentComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(parentComponent.getPostExecutionThread()));
  }

  private ResourceHelper createRemotePreferencesHelper() {
    // Uses the parent component's Context, not the activity-module Context held by
    // contextProvider.
    return new ResourceHelper(Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
  }

  private PhotoRemoveTask createPreferenceRepository() {
    return new PhotoRemoveTask(Preconditions.checkNotNullFromComponent(parentComponent.getRoomStore()), Preconditions.checkNotNullFromComponent(parentComponent.getThreadExecutor()), Preconditions.checkNotNullFromComponent(parentComponent.getPostExecutionThread()));
  }

  private EnquiryResponsePresenterImpl createBoostingAnalyticsTracker() {
    // Runs once per inject() call, so re-injecting gives a new presenter and new tasks, while the
    // ScreenNavigator and ModuleNavigator passed in are the memoized instances shared by every
    // presenter from this component.
    return new EnquiryResponsePresenterImpl(new EnquiryResponseModel(), createRemoteInteractor(), createPreferenceRepository(), createInteractor(), createMessageInteractor(), createUserViewHelper(), new RoomMvpMapper(), presenterProvider.get(), interactorProvider.get(), createRemotePreferencesHelper(), createAnalyticsRepository(), Preconditions.checkNotNullFromComponent(parentComponent.getPreferencesHelper()), Preconditions.checkNotNullFromComponent(parentComponent.getAnalytics()));
  }

  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent parentComponentParam) {
    // DoubleCheck.provider memoizes its delegate, so each of these bindings is created at most
    // once per component instance, on its first get().
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    this.presenterProvider = DoubleCheck.provider(ProfileHeaderFactory.create(activityModuleParam));
    // Not memoized: every get() reads the FeatureFlagManager from the parent again.
    this.dataSourceProvider = new DataSourceProvider(parentComponentParam);
    // The factory captures the dataSourceProvider object passed here, so this assignment must
    // follow the one above; swapping them would hand the factory a null provider.
    this.interactorProvider = DoubleCheck.provider(SessionTokenFactory.create(activityModuleParam, dataSourceProvider));
    // Likewise depends on contextProvider having been assigned earlier in this method.
    this.adapterProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
  }

  @Override
  public void inject(EnquiryResponseActivity activity) {
    injectActivity(activity);
  }

  private EnquiryResponseActivity injectActivity(EnquiryResponseActivity instance) {
    // A presenter is built fresh for this activity and passed to the injector helper; the same
    // activity instance is returned.
    EnquiryResponseActivityInjector.injectPresenter(instance, createBoostingAnalyticsTracker());
    return instance;
  }

  public static final class Builder {
    private ActivityModule appModule;

    private AppComponent parentComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule appModule) {
      // Rejects null at once with a NullPointerException, so a bad argument surfaces at the setter
      // rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setParentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public EnquiryResponseComponent build() {
      // Both setters are mandatory: checkBuilderRequirement throws IllegalStateException naming
      // the missing class if either was never called.
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new DaggerEnquiryResponseComponent(appModule, parentComponent);
    }
  }

  private static final class DataSourceProvider implements Provider<FeatureFlagManager> {
    private final AppComponent parentComponent;

    DataSourceProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FeatureFlagManager get() {
      // A null from the parent getter becomes a NullPointerException here, on each lookup.
      return Preconditions.checkNotNullFromComponent(parentComponent.getBehaviorProvider());
    }
  }
}
