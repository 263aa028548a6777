/*
 * Wraps RetrofitModule.providesGoogleMapsApiService as a provider of GeocodeApi; get() only
 * delegates to the static method with the stored module.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.GeocodeApi;

/**
 * Takes no providers. Each get() calls createGoogleMapsApiService again and returns a GeocodeApi.
 */
public final class GeocodeApiFactory implements javax.inject.Provider {
  private final RetrofitModule module;

  public GeocodeApiFactory(RetrofitModule module) {
    this.module = module;
  }

  public static GeocodeApiFactory create(RetrofitModule module) {
    return new GeocodeApiFactory(module);
  }

  /**
   * The module is called directly here, and checkNotNullFromProvides throws a NullPointerException
   * if it returns null, so callers never receive null.
   */
  public static GeocodeApi provideRemoteRepository(RetrofitModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesGoogleMapsApiService());
  }

  @Override
  public GeocodeApi get() {
    return provideRemoteRepository(module);
  }
}
