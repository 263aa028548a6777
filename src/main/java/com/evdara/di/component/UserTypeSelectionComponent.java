/*
 * Wires the user-type selection activity and its three fragments around a single
 * UserTypeSelectionPresenter per component. The Builder requires an ActivityModule and an
 * AppComponent and supplies a default UserTypeModule when none is set. The constructor then runs
 * initialize once. AppComponent objects are read lazily through small nested providers. The
 * selection presenter is cached with DoubleCheck, and the fragment listener, the lister presenter
 * and the welcome lister presenter are each built by the module from that same cached provider. As
 * a result, the activity and all three fragments work against objects derived from one presenter
 * and one UserTypeSelectionState. Each fragment also receives the shared ScreenNavigator before
 * its own presenter.
 */
package com.evdara.di.component;

import android.app.Activity;

import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.BookingUpdateTaskFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.di.factory.UserTypeModule;
import com.evdara.di.factory.UserTypeSelectionFactory;
import com.evdara.di.factory.UserTypeSelectionFragmentListenerFactory;
import com.evdara.di.factory.UserTypeSelectionPresenterFactory;
import com.evdara.di.factory.WelcomeListerTypeSelectionPresenterFactory;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.booking.BookingUpdateTask;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.base.BaseFragmentInjector;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.usertypeselection.ListerTypeSelectionFragment;
import com.evdara.presentation.usertypeselection.ListerTypeSelectionFragmentMembersInjector;
import com.evdara.presentation.usertypeselection.ListerTypeSelectionPresenter;
import com.evdara.presentation.usertypeselection.UserTypeSelectionActivity;
import com.evdara.presentation.usertypeselection.UserTypeSelectionActivityMembersInjector;
import com.evdara.presentation.usertypeselection.UserTypeSelectionFragment;
import com.evdara.presentation.usertypeselection.UserTypeSelectionFragmentListener;
import com.evdara.presentation.usertypeselection.UserTypeSelectionFragmentMembersInjector;
import com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter;
import com.evdara.presentation.usertypeselection.UserTypeSelectionState;
import com.evdara.presentation.usertypeselection.UserTypeSelectionStateFactory;
import com.evdara.presentation.usertypeselection.WelcomeListerTypeSelectionFragment;
import com.evdara.presentation.usertypeselection.WelcomeListerTypeSelectionFragmentMembersInjector;
import com.evdara.presentation.usertypeselection.WelcomeListerTypeSelectionPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Caches are per component instance, so a second component built for another activity gets its own
 * presenter and state.
 */
public final class UserTypeSelectionComponent implements UserTypeSelectionInjector {
  private Provider<BookingUpdateTask> reviewProvider;

  private Provider<EventStreamProvider> eventStreamProvider;

  private Provider<EventStreamSource> eventStreamSource;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Activity> activityProvider;

  private Provider<ModuleNavigator> moduleNavigatorProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<UserTypeSelectionFragmentListener> userTypeSelectionFragmentListenerProvider;

  private Provider<ListerTypeSelectionPresenter> listerPresenterProvider;

  private Provider<UserTypeSelectionPresenter> userTypeSelectionPresenterProvider;

  private Provider<ScreenNavigator> navigatorProvider;

  /**
   * One UserTypeSelectionState per component. The static factory instance is wrapped in
   * DoubleCheck, so every get after the first returns the same state object.
   */
  private Provider<UserTypeSelectionState> userTypeSelectionStateProvider;

  private Provider<WelcomeListerTypeSelectionPresenter> welcomeListerPresenterProvider;

  private final UserTypeSelectionComponent self = this;

  private UserTypeSelectionComponent(
      ActivityModule activityModuleParam, UserTypeModule userTypeModuleParam, AppComponent appComponentParam) {
    initialize(activityModuleParam, userTypeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final UserTypeModule userTypeModuleParam, final AppComponent appComponentParam) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    this.userTypeSelectionStateProvider = DoubleCheck.provider(UserTypeSelectionStateFactory.getInstance());
    this.userRepositoryProvider = new UserSessionProvider(appComponentParam);
    this.eventStreamProvider = new ApiClientProvider(appComponentParam);
    this.eventStreamSource = new ServiceProvider(appComponentParam);
    // The BookingUpdateTask is cached, so the presenter and any later user share one task built
    // from the user repository and the two event stream objects.
    this.reviewProvider = DoubleCheck.provider(BookingUpdateTaskFactory.create(userTypeModuleParam, userRepositoryProvider, eventStreamProvider, eventStreamSource));
    this.analyticsProvider = new PreferencesProvider(appComponentParam);
    this.preferencesProvider = new ReaderProvider(appComponentParam);
    this.navigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(activityModuleParam));
    this.featureFlagManagerProvider = new ProfileApiProvider(appComponentParam);
    this.moduleNavigatorProvider = DoubleCheck.provider(SessionTokenFactory.create(activityModuleParam, featureFlagManagerProvider));
    // This is the central cached object. For example, when the activity is injected first, its get
    // builds the presenter. When a fragment is injected afterwards, it reaches the module
    // factories that hold this same provider, which now return the cached presenter rather than a
    // second one.
    this.userTypeSelectionPresenterProvider = DoubleCheck.provider(UserTypeSelectionPresenterFactory.create(userTypeModuleParam, userTypeSelectionStateProvider, reviewProvider, analyticsProvider, preferencesProvider, navigatorProvider, moduleNavigatorProvider));
    this.userTypeSelectionFragmentListenerProvider = DoubleCheck.provider(UserTypeSelectionFragmentListenerFactory.create(userTypeModuleParam, userTypeSelectionPresenterProvider));
    this.welcomeListerPresenterProvider = DoubleCheck.provider(WelcomeListerTypeSelectionPresenterFactory.create(userTypeModuleParam, userTypeSelectionPresenterProvider));
    this.listerPresenterProvider = DoubleCheck.provider(UserTypeSelectionFactory.create(userTypeModuleParam, userTypeSelectionPresenterProvider));
  }

  @Override
  public void injectUserTypeFragment(UserTypeSelectionFragment targetParam) {
    bindUserTypeFragment(targetParam);
  }

  @Override
  public void injectListerTypeFragment(ListerTypeSelectionFragment targetParam) {
    bindListerTypeFragment(targetParam);
  }

  @Override
  public void injectUserTypeActivity(UserTypeSelectionActivity targetParam) {
    bindUserTypeActivity(targetParam);
  }

  @Override
  public void injectWelcomeListerFragment(WelcomeListerTypeSelectionFragment targetParam) {
    bindWelcomeListerFragment(targetParam);
  }

  private WelcomeListerTypeSelectionFragment bindWelcomeListerFragment(
      WelcomeListerTypeSelectionFragment instanceParam) {
    // The shared cached navigator is set through the base-fragment injector first, then the
    // welcome lister presenter is injected. Every welcome fragment injected through this component
    // gets the same two objects.
    BaseFragmentInjector.setPresenter(instanceParam, navigatorProvider.get());
    WelcomeListerTypeSelectionFragmentMembersInjector.injectPresenter(instanceParam, welcomeListerPresenterProvider.get());
    return instanceParam;
  }

  private ListerTypeSelectionFragment bindListerTypeFragment(ListerTypeSelectionFragment instanceParam) {
    // Same pattern as the welcome fragment, but with the cached ListerTypeSelectionPresenter.
    BaseFragmentInjector.setPresenter(instanceParam, navigatorProvider.get());
    ListerTypeSelectionFragmentMembersInjector.injectPresenter(instanceParam, listerPresenterProvider.get());
    return instanceParam;
  }

  private UserTypeSelectionFragment bindUserTypeFragment(UserTypeSelectionFragment instanceParam) {
    BaseFragmentInjector.setPresenter(instanceParam, navigatorProvider.get());
    // The user-type fragment gets the cached UserTypeSelectionFragmentListener as its presenter,
    // not the selection presenter itself.
    UserTypeSelectionFragmentMembersInjector.injectPresenter(instanceParam, userTypeSelectionFragmentListenerProvider.get());
    return instanceParam;
  }

  private UserTypeSelectionActivity bindUserTypeActivity(UserTypeSelectionActivity instanceParam) {
    // The activity receives the selection presenter directly and no navigator. Calling get here
    // creates the presenter if no fragment has triggered it yet.
    UserTypeSelectionActivityMembersInjector.injectPresenter(instanceParam, userTypeSelectionPresenterProvider.get());
    return instanceParam;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UserTypeModule userTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * activityModule and appComponent must be set, or checkBuilderRequirement throws
     * IllegalStateException. userTypeModule defaults to a new instance when it was not supplied.
     */
    public UserTypeSelectionInjector build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (userTypeModule == null) {
        this.userTypeModule = new UserTypeModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserTypeSelectionComponent(activityModule, userTypeModule, appComponent);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately with NullPointerException, so build only has to handle fields
      // that were never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userTypeModule(UserTypeModule userTypeModule) {
      this.userTypeModule = Preconditions.checkNotNull(userTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.getThreadExecutor() on every get, typed as EventStreamProvider, and throws
   * NullPointerException if it is null.
   */
  private static final class ApiClientProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Each get returns appComponent.getPreferencesHelper() after a non-null check, with no caching
   * in this provider.
   */
  private static final class ReaderProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    ReaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Each get returns appComponent.getUserDataRepository() after a non-null check. This provider is
   * used only by the cached BookingUpdateTask.
   */
  private static final class UserSessionProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
    }
  }

  /**
   * Reads appComponent.getPostExecutionThread() on every get, typed as EventStreamSource, and
   * throws NullPointerException on null.
   */
  private static final class ServiceProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Each get returns appComponent.getAnalytics() after a non-null check. It is passed into the
   * selection presenter factory.
   */
  private static final class PreferencesProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  /**
   * Each get returns appComponent.getBehaviorProvider() after a non-null check. The cached
   * ModuleNavigator reads it through this provider.
   */
  private static final class ProfileApiProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    ProfileApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }
}
