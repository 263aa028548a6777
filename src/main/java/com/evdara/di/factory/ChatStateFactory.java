package com.evdara.di.factory;

import com.evdara.geocoding.factory.GeocoderPlaceRepository;
import com.evdara.data.repository.GeocoderDataSource;

/**
 * Supplies a GeocoderDataSource through AppModule.bindAdapterB over a GeocoderPlaceRepository.
 * ChatRepositoryFactory supplies the same type through bindAdapterC, so check which factory a
 * change targets.
 */
public final class ChatStateFactory implements h.a.a {
  private final AppModule module;

  private final h.a.a<GeocoderPlaceRepository> providerProvider;

  public ChatStateFactory(AppModule module,
      h.a.a<GeocoderPlaceRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ChatStateFactory create(AppModule module,
      h.a.a<GeocoderPlaceRepository> providerProvider) {
    return new ChatStateFactory(module, providerProvider);
  }

  public static GeocoderDataSource provideChatState(AppModule module,
      GeocoderPlaceRepository provider) {
    return e.b.b_2.d(module.bindAdapterB(provider));
  }

  @Override
  public GeocoderDataSource get() {
    // The repository is taken from its provider on every call, not at construction, and this class
    // keeps nothing between calls.
    return provideChatState(module, providerProvider.get());
  }
}
