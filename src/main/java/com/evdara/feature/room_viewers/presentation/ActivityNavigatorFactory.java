package com.evdara.feature.room_viewers.presentation;

import android.app.Activity;

import javax.inject.Provider;

/**
 * Each get() builds a RoomViewerNavigator from whichever Activity is supplied at that moment.
 */
public final class ActivityNavigatorFactory implements Provider {
  private final Provider<Activity> activityProvider;
  public ActivityNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }
  public static ActivityNavigatorFactory create(Provider<Activity> activityProvider) {
    return new ActivityNavigatorFactory(activityProvider);
  }
  public static RoomViewerNavigator newInstance(Activity activity) {
    return new RoomViewerNavigator(activity);
  }
  @Override public RoomViewerNavigator get() {
    return newInstance(activityProvider.get());
  }
}
