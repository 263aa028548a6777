/*
 * Supplies PermissionRequester instances: each get() takes the current Activity from the wrapped
 * provider and builds a new requester around it, so nothing is cached between calls.
 */
package com.evdara.presentation.factory;

import android.app.Activity;

public final class PermissionRequesterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Activity> activityProvider;

  public PermissionRequesterFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PermissionRequesterFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new PermissionRequesterFactory(activityProvider);
  }

  /**
   * Static builder shared by get(); callers that already hold an Activity can use it without a
   * provider.
   */
  public static PermissionRequester newInstance(Activity activity) {
    return new PermissionRequester(activity);
  }

  @Override
  public PermissionRequester get() {
    return newInstance(activityProvider.get());
  }
}
