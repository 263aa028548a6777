/*
 * Supplies a FusedLocationProviderClient from LocationModule, using an Activity taken from its
 * provider at each get(). The static provideFusedLocationClient does the same work for a caller
 * that already has the Activity.
 */
package com.evdara.di.factory;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Factory for generating a FusedLocationProviderClient.
 */
public final class FusedLocationClientFactory implements javax.inject.Provider {
  private final LocationModule module;
  /**
   * This is read only inside get(), so the Activity is taken at request time rather than when the
   * factory is created.
   */
  private final javax.inject.Provider<Activity> activityProvider;

  public FusedLocationClientFactory(LocationModule module, javax.inject.Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static FusedLocationClientFactory create(LocationModule module,
      javax.inject.Provider<Activity> activityProvider) {
    return new FusedLocationClientFactory(module, activityProvider);
  }

  /**
   * The client is built from an Activity rather than a plain Context. The module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static FusedLocationProviderClient provideFusedLocationClient(LocationModule module, Activity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideFusedLocationProviderClient(activity));
  }

  @Override
  public FusedLocationProviderClient get() {
    // Each call goes back to the module with whatever Activity the provider returns at that
    // moment.
    return provideFusedLocationClient(module, activityProvider.get());
  }
}
