package com.evdara.feature.room_viewers.presentation;

import android.app.Activity;

import h.a.a;

/**
 * Each get() builds a RoomViewerNavigator from whichever Activity is supplied at that moment.
 */
public final class ActivityNavigatorFactory implements a {
  private final a<Activity> activityProvider;
  public ActivityNavigatorFactory(a<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }
  public static ActivityNavigatorFactory create(a<Activity> activityProvider) {
    return new ActivityNavigatorFactory(activityProvider);
  }
  public static RoomViewerNavigator newInstance(Activity activity) {
    return new RoomViewerNavigator(activity);
  }
  @Override public RoomViewerNavigator get() {
    return newInstance(activityProvider.get());
  }
}
