/*
 * Supplies a Geocoder built by AppModule.provideGeocoder from a Context that is resolved at each
 * get().
 */
package com.evdara.di.factory;

import android.content.Context;
import android.location.Geocoder;

/**
 * Factory for generating a Geocoder.
 */
public final class GeocoderFactory implements javax.inject.Provider {
  private final AppModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public GeocoderFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GeocoderFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new GeocoderFactory(module, contextProvider);
  }

  /**
   * This is static so a caller holding the module and a Context can build the Geocoder directly. A
   * null from the module is rejected by Preconditions.checkNotNullFromProvides, which throws a
   * NullPointerException.
   */
  public static Geocoder provideGeocoder(AppModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideGeocoder(context));
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, contextProvider.get());
  }
}
