/*
 * Exposes the Play services LocationRequest built by LocationModule.provideLocationRequest. get()
 * delegates to the static helper, which calls the module each time and throws a
 * NullPointerException if it returns null.
 */
package com.evdara.di.factory;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestFactory implements javax.inject.Provider {
  private final LocationModule module;

  public LocationRequestFactory(LocationModule module) {
    this.module = module;
  }

  public static LocationRequestFactory create(LocationModule module) {
    return new LocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(LocationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }

  @Override
  public LocationRequest get() {
    return provideLocationRequest(module);
  }
}
