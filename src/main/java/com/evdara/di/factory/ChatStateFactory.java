/*
 * Presents a GeocoderPlaceRepository as a GeocoderDataSource through AppModule.bindAdapterB,
 * pulling the repository from its provider on each get() call.
 */
package com.evdara.di.factory;

import com.evdara.geocoding.factory.GeocoderPlaceRepository;
import com.evdara.data.repository.GeocoderDataSource;

public final class ChatStateFactory implements javax.inject.Provider {
  private final AppModule module;

  /**
   * The only dependency besides the module; the constructor never calls it.
   */
  private final javax.inject.Provider<GeocoderPlaceRepository> providerProvider;

  public ChatStateFactory(AppModule module,
      javax.inject.Provider<GeocoderPlaceRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ChatStateFactory create(AppModule module,
      javax.inject.Provider<GeocoderPlaceRepository> providerProvider) {
    return new ChatStateFactory(module, providerProvider);
  }

  public static GeocoderDataSource provideChatState(AppModule module,
      GeocoderPlaceRepository provider) {
    // Throws NullPointerException when bindAdapterB returns null. Otherwise the module's object is
    // returned as it is, with no wrapping here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindAdapterB(provider));
  }

  @Override
  public GeocoderDataSource get() {
    return provideChatState(module, providerProvider.get());
  }
}
