/*
 * Yields a PlacesClient by taking a Context from its provider and passing it to
 * AppModule.createPlacesClient. A null result is rejected by checkNotNullFromProvides.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import javax.inject.Provider;

public final class PlacesClientFactory implements Provider<PlacesClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PlacesClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PlacesClientFactory create(AppModule module, Provider<Context> contextProvider) {
    return new PlacesClientFactory(module, contextProvider);
  }

  public static PlacesClient providePlacesClient(AppModule instance, Context context) {
    return checkNotNullFromProvides(instance.createPlacesClient(context));
  }

  @Override
  public PlacesClient get() {
    // The context is requested on every call and nothing is cached, so each get asks the module
    // for a client again.
    return providePlacesClient(module, contextProvider.get());
  }
}
