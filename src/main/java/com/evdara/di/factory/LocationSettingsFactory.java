/*
 * Builds a LocationSettingsRequest around a LocationRequest. get() pulls the request from
 * requestProvider, then asks LocationModule.provideLocationSettingsRequest to wrap it. The wrapped
 * request is whatever requestProvider yields at that moment, so it follows that provider's
 * scoping.
 */
package com.evdara.di.factory;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationSettingsFactory implements javax.inject.Provider {
  private final LocationModule module;

  private final javax.inject.Provider<com.google.android.gms.location.LocationRequest> requestProvider;

  public LocationSettingsFactory(LocationModule module,
      javax.inject.Provider<com.google.android.gms.location.LocationRequest> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  public static LocationSettingsFactory create(LocationModule module,
      javax.inject.Provider<com.google.android.gms.location.LocationRequest> requestProvider) {
    return new LocationSettingsFactory(module, requestProvider);
  }

  /**
   * Rejects a null settings request with a NullPointerException. The locationRequest argument
   * itself is not checked here.
   */
  public static LocationSettingsRequest provideLocationSettingsRequest(LocationModule instance,
      LocationRequest locationRequest) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationSettingsRequest(locationRequest));
  }

  @Override
  public LocationSettingsRequest get() {
    return provideLocationSettingsRequest(module, requestProvider.get());
  }
}
