package com.evdara.common.utils;

import android.app.Activity;

import h.a.a;

/**
 * Each get() resolves both providers and builds a new ActivityPresenter; presenterProvider
 * supplies the ResourceHelper.
 */
public final class ActivityPresenterFactory implements a<ActivityPresenter> {
  private final a<Activity> activityProvider;

  private final a<ResourceHelper> presenterProvider;

  public ActivityPresenterFactory(a<Activity> activityProvider,
      a<ResourceHelper> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityPresenter get() {
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static ActivityPresenterFactory create(a<Activity> activityProvider,
      a<ResourceHelper> presenterProvider) {
    return new ActivityPresenterFactory(activityProvider, presenterProvider);
  }

  /**
   * Argument order matters: the activity comes first, then the ResourceHelper.
   */
  public static ActivityPresenter newInstance(Activity activity, ResourceHelper presenter) {
    return new ActivityPresenter(activity, presenter);
  }
}
