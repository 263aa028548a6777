package com.evdara.common.utils;

import android.app.Activity;

import h.a.a;

/**
 * Each get() yields a new PhoneDialer bound to the currently provided Activity; nothing is cached.
 */
public final class PhoneDialerFactory implements a<PhoneDialer> {
  private final a<Activity> activityProvider;

  public PhoneDialerFactory(a<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneDialer get() {
    return newInstance(activityProvider.get());
  }

  public static PhoneDialerFactory create(a<Activity> activityProvider) {
    return new PhoneDialerFactory(activityProvider);
  }

  public static PhoneDialer newInstance(Activity activity) {
    return new PhoneDialer(activity);
  }
}
