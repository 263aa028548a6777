/*
 * Provider that builds a new ActivityPresenter from an Activity and a ResourceHelper drawn from
 * two injected providers. The static create and newInstance methods construct the factory or a
 * presenter directly.
 */
package com.evdara.common.utils;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Provider<ActivityPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<ResourceHelper> presenterProvider;

  public ActivityPresenterFactory(Provider<Activity> activityProvider,
      Provider<ResourceHelper> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Both providers are queried on each call, so every get() yields a separate presenter.
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static ActivityPresenterFactory create(Provider<Activity> activityProvider,
      Provider<ResourceHelper> presenterProvider) {
    return new ActivityPresenterFactory(activityProvider, presenterProvider);
  }

  public static ActivityPresenter newInstance(Activity activity, ResourceHelper presenter) {
    return new ActivityPresenter(activity, presenter);
  }
}
