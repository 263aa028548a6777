/*
 * Supplies RoomViewerNavigator instances for injection, each wrapping the Activity returned by its
 * Activity provider.
 */
package com.evdara.feature.room_viewers.presentation;

import android.app.Activity;

import javax.inject.Provider;

/**
 * Each get() builds a RoomViewerNavigator from whichever Activity is supplied at that moment.
 */
public final class RoomViewerNavigatorFactory implements Provider {
  private final Provider<Activity> activityProvider;
  public RoomViewerNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }
  public static RoomViewerNavigatorFactory create(Provider<Activity> activityProvider) {
    return new RoomViewerNavigatorFactory(activityProvider);
  }
  /**
   * get() builds through this static method, and a caller already holding an Activity can build
   * the navigator directly.
   */
  public static RoomViewerNavigator newInstance(Activity activity) {
    return new RoomViewerNavigator(activity);
  }
  @Override public RoomViewerNavigator get() {
    return newInstance(activityProvider.get());
  }
}
