package com.evdara.presentation.factory;

import android.app.Activity;

/**
 * Keeps only the activity provider and asks it again on every get().
 */
public final class ActivityPresenterFactory implements h.a.a {
  private final h.a.a<Activity> activityProvider;

  public ActivityPresenterFactory(h.a.a<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityPresenterFactory create(h.a.a<Activity> activityProvider) {
    return new ActivityPresenterFactory(activityProvider);
  }

  public static PermissionRequester newInstance(Activity activity) {
    return new PermissionRequester(activity);
  }

  /**
   * Each call builds a new PermissionRequester around the activity the provider returns at that
   * moment.
   */
  @Override
  public PermissionRequester get() {
    return newInstance(activityProvider.get());
  }
}
