/*
 * Provider that creates a new PhoneDialer for each get() call, bound to the Activity currently
 * returned by activityProvider; create and newInstance build the factory or a dialer directly.
 */
package com.evdara.common.utils;

import android.app.Activity;

import javax.inject.Provider;

public final class PhoneDialerFactory implements Provider<PhoneDialer> {
  private final Provider<Activity> activityProvider;

  public PhoneDialerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneDialer get() {
    return newInstance(activityProvider.get());
  }

  public static PhoneDialerFactory create(Provider<Activity> activityProvider) {
    return new PhoneDialerFactory(activityProvider);
  }

  public static PhoneDialer newInstance(Activity activity) {
    return new PhoneDialer(activity);
  }
}
