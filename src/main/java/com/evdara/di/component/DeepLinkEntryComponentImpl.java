/*
 * Builds the graph that injects a DeepLinkEntryActivity with its presenter and a URI mapper.
 * Builder.build() requires an ActivityModule and an AppComponent, creates a default
 * DeepLinkEntryModule when none is set, and the constructor then runs initialize() to assign the
 * providers. The presenter path starts at two AppComponent-backed providers and a cached
 * ScreenNavigator, runs through a lambda that constructs DeepLinkEntryPresenterImpl, and ends at
 * DeepLinkEntryFactory, whose result DoubleCheck caches for the life of this component.
 */
package com.evdara.di.component;

import android.app.Activity;

import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.DeepLinkEntryFactory;
import com.evdara.di.factory.DeepLinkEntryModule;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.data.repository.remote.NotificationHelper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenter;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenterImpl;
import com.evdara.presentation.navigation.ScreenNavigator;

public final class DeepLinkEntryComponentImpl implements DeepLinkEntryComponent {
  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<AppPreferences> executorProvider;

  private javax.inject.Provider<ScreenNavigator> presenterProvider;

  private javax.inject.Provider<NotificationHelper> notificationServiceProvider;

  private javax.inject.Provider<DeepLinkEntryPresenterImpl> deepLinkViewModelProvider;

  private javax.inject.Provider<DeepLinkEntryPresenter> deepLinkPresenterProvider;

  private final DeepLinkEntryComponentImpl self = this;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule appModuleParam,
      final DeepLinkEntryModule deepLinkModuleParam,
      final AppComponent componentDependencyParam) {
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    this.executorProvider = new ExecutorProvider(componentDependencyParam);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    this.notificationServiceProvider = new NotificationServiceProvider(componentDependencyParam);
    // The lambda reads the three provider fields through this when get() runs, not when the lambda
    // is created, and it constructs a fresh DeepLinkEntryPresenterImpl on each call.
    this.deepLinkViewModelProvider = () -> new DeepLinkEntryPresenterImpl(executorProvider.get(), presenterProvider.get(), notificationServiceProvider.get());
    // DoubleCheck keeps the first presenter that DeepLinkEntryFactory returns, so repeated
    // injections from one component share it.
    this.deepLinkPresenterProvider = dagger.internal.DoubleCheck.provider(DeepLinkEntryFactory
            .create(deepLinkModuleParam, deepLinkViewModelProvider));
  }

  /**
   * The presenter is cached, but the UriToRequestMapper is a new object on every injection. The
   * method changes and returns the activity it was given.
   */
  private DeepLinkEntryActivity injectDeepLinkEntryActivity(DeepLinkEntryActivity instance) {
    instance.setPresenter(deepLinkPresenterProvider.get());
    instance.setDeepLinkMapper(new UriToRequestMapper());
    return instance;
  }

  /**
   * This implements the interface method named injectDeepLinkEntry, so callers use that name
   * rather than inject.
   */
  @Override
  public void injectDeepLinkEntry(DeepLinkEntryActivity deepLinkActivity) {
    injectDeepLinkEntryActivity(deepLinkActivity);
  }

  /**
   * No AppComponent field is kept, because every value used later is reached through the providers
   * built in initialize().
   */
  private DeepLinkEntryComponentImpl(ActivityModule appModuleParam,
      DeepLinkEntryModule deepLinkModuleParam, AppComponent componentDependencyParam) {
    initialize(appModuleParam, deepLinkModuleParam, componentDependencyParam);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DeepLinkEntryModule deepLinkModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setComponentDependency(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setDeepLinkModule(DeepLinkEntryModule deepLinkModule) {
      this.deepLinkModule = dagger.internal.Preconditions.checkNotNull(deepLinkModule);
      return this;
    }

    /**
     * Throws when activityModule or appComponent is unset. For example,
     * builder().setComponentDependency(c).build() fails on the ActivityModule check before any
     * default module is made.
     */
    public DeepLinkEntryComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The deep link module is optional and created when not set.
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkEntryModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeepLinkEntryComponentImpl(activityModule, deepLinkModule, appComponent);
    }
  }

  /**
   * Calls getNotificationManager() on each get() and throws if it returns null. The result is not
   * cached here.
   */
  private static final class NotificationServiceProvider implements javax.inject.Provider<NotificationHelper> {
    private final AppComponent componentDependency;

    NotificationServiceProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public NotificationHelper get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getNotificationManager());
    }
  }

  /**
   * Calls getPreferencesHelper() on each get() and throws if it returns null.
   */
  private static final class ExecutorProvider implements javax.inject.Provider<AppPreferences> {
    private final AppComponent componentDependency;

    ExecutorProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public AppPreferences get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getPreferencesHelper());
    }
  }
}
