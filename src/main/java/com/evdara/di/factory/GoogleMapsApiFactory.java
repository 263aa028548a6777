/*
 * Supplies a GoogleMapsApi by handing a Gson from gsonProvider to
 * RetrofitModule.providesGoogleMapsService. get() resolves the Gson on each call and delegates to
 * the static provideGsonRequest.
 */
package com.evdara.di.factory;

import com.evdara.places.GoogleMapsApi;

public final class GoogleMapsApiFactory implements javax.inject.Provider {
  private final RetrofitModule module;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public GoogleMapsApiFactory(RetrofitModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static GoogleMapsApiFactory create(RetrofitModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new GoogleMapsApiFactory(module, gsonProvider);
  }

  public static GoogleMapsApi provideGsonRequest(RetrofitModule instance, com.google.gson.Gson gson) {
    // A null service from the module is turned into a NullPointerException here, and nothing is
    // cached between calls.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesGoogleMapsService(gson));
  }

  @Override
  public GoogleMapsApi get() {
    return provideGsonRequest(module, gsonProvider.get());
  }
}
