/*
 * Supplies a Google Play services location SettingsClient by passing an Activity to
 * LocationModule.provideSettingsClient. get fetches the Activity from its provider at call time,
 * while the static provideSettingsClient takes one directly. Either way, a null result throws
 * NullPointerException.
 */
package com.evdara.di.factory;

import android.app.Activity;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsClientFactory implements Provider<SettingsClient> {
  private final LocationModule module;

  /**
   * Resolved only inside get, so constructing the factory does not require the Activity to be
   * available yet.
   */
  private final Provider<Activity> activityProvider;

  public SettingsClientFactory(LocationModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideSettingsClient(activityProvider.get()));
  }

  public static SettingsClientFactory create(
      LocationModule module, Provider<Activity> activityProvider) {
    return new SettingsClientFactory(module, activityProvider);
  }

  public static SettingsClient provideSettingsClient(
      LocationModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsClient(activity));
  }
}
