package com.evdara.di.component;

import android.app.Activity;

import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.DeepLinkEntryFactory;
import com.evdara.di.factory.DeepLinkEntryModule;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.data.notification.ThreadMessagesStore;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivityInjector;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenter;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenterImpl;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenter_Factory;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Builds the object graph for DeepLinkEntryActivity. ActivityModule and AppComponent are required,
 * and DeepLinkEntryModule is optional. Instances come only from builder().
 */
public final class DeepLinkEntryComponentImpl implements DeepLinkEntryComponent {
  private h.a.a<Activity> activityProvider;

  private h.a.a<AppPreferences> executorProvider;

  private h.a.a<ScreenNavigator> presenterProvider;

  private h.a.a<ThreadMessagesStore> notificationServiceProvider;

  private h.a.a<DeepLinkEntryPresenterImpl> deepLinkViewModelProvider;

  private h.a.a<DeepLinkEntryPresenter> deepLinkPresenterProvider;

  private final DeepLinkEntryComponentImpl self = this;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. executorProvider, presenterProvider and notificationServiceProvider must
   * be assigned before the presenter factory is created, because create receives their current
   * values.
   */
  private void initialize(final ActivityModule appModuleParam,
      final DeepLinkEntryModule deepLinkModuleParam,
      final AppComponent componentDependencyParam) {
    this.activityProvider =
        e.b.a.b(ActivityFactory.create(appModuleParam));
    this.executorProvider = new ExecutorProvider(componentDependencyParam);
    this.presenterProvider =
        e.b.a.b(ProfileHeaderFactory.create(appModuleParam));
    this.notificationServiceProvider = new NotificationServiceProvider(componentDependencyParam);
    // Arguments are positional and must follow the factory's parameter order.
    this.deepLinkViewModelProvider = DeepLinkEntryPresenter_Factory.create(executorProvider, presenterProvider, notificationServiceProvider);
    this.deepLinkPresenterProvider = e.b.a.b(DeepLinkEntryFactory
            .create(deepLinkModuleParam, deepLinkViewModelProvider));
  }

  /**
   * The presenter comes from its provider. The mapper is a new instance on every injection.
   */
  private DeepLinkEntryActivity injectDeepLinkEntryActivity(DeepLinkEntryActivity instance) {
    DeepLinkEntryActivityInjector.setPresenter(instance, deepLinkPresenterProvider.get());
    DeepLinkEntryActivityInjector.setDeepLinkMapper(instance, new UriToRequestMapper());
    return instance;
  }

  @Override
  public void injectDeepLinkEntry(DeepLinkEntryActivity deepLinkActivity) {
    injectDeepLinkEntryActivity(deepLinkActivity);
  }

  /**
   * The app component is not stored. It is only used while initialize builds the providers.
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
      this.activityModule = e.b.b_2.b(activityModule);
      return this;
    }

    public Builder setComponentDependency(AppComponent appComponent) {
      this.appComponent = e.b.b_2.b(appComponent);
      return this;
    }

    public Builder setDeepLinkModule(DeepLinkEntryModule deepLinkModule) {
      this.deepLinkModule = e.b.b_2.b(deepLinkModule);
      return this;
    }

    /**
     * The activity module and the app component must be set before build(). The deep link module
     * may be left unset.
     */
    public DeepLinkEntryComponent build() {
      e.b.b_2.a(activityModule, ActivityModule.class);
      // The deep link module is optional and created when not set.
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkEntryModule();
      }
      e.b.b_2.a(appComponent, AppComponent.class);
      return new DeepLinkEntryComponentImpl(activityModule, deepLinkModule, appComponent);
    }
  }

  /**
   * Supplies the ThreadMessagesStore returned by getNotificationManager on every get().
   */
  private static final class NotificationServiceProvider implements h.a.a<ThreadMessagesStore> {
    private final AppComponent componentDependency;

    NotificationServiceProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public ThreadMessagesStore get() {
      return e.b.b_2.c(componentDependency.getNotificationManager());
    }
  }

  /**
   * Supplies the AppPreferences returned by getPreferencesHelper on every get().
   */
  private static final class ExecutorProvider implements h.a.a<AppPreferences> {
    private final AppComponent componentDependency;

    ExecutorProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public AppPreferences get() {
      return e.b.b_2.c(componentDependency.getPreferencesHelper());
    }
  }
}
