package com.evdara.di.factory;

import android.content.Context;
import android.location.Geocoder;

/**
 * Factory for generating a Geocoder.
 */
public final class GeocoderFactory implements h.a.a {
  private final AppModule module;
  private final h.a.a<Context> contextProvider;

  public GeocoderFactory(AppModule module, h.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GeocoderFactory create(AppModule module, h.a.a<Context> contextProvider) {
    return new GeocoderFactory(module, contextProvider);
  }

  /**
   * The Context is read from its provider on every call. A new Geocoder per call, or a shared one,
   * is decided by AppModule.provideGeocoder.
   */
  public static Geocoder provideGeocoder(AppModule module, Context context) {
    return e.b.b_2.d(
        module.provideGeocoder(context));
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, contextProvider.get());
  }
}
