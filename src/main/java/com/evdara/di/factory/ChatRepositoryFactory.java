/*
 * Presents a GoogleMapsAddressRepository as a GeocoderDataSource through AppModule.bindAdapterC.
 * get() fetches the repository from its provider and returns the module's non-null result.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.GoogleMapsAddressRepository;
import com.evdara.data.repository.GeocoderDataSource;

public final class ChatRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<GoogleMapsAddressRepository> providerProvider;

  public ChatRepositoryFactory(AppModule module,
      javax.inject.Provider<GoogleMapsAddressRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ChatRepositoryFactory create(AppModule module,
      javax.inject.Provider<GoogleMapsAddressRepository> providerProvider) {
    return new ChatRepositoryFactory(module, providerProvider);
  }

  public static GeocoderDataSource provideChatRepository(AppModule module,
      GoogleMapsAddressRepository provider) {
    // bindAdapterC is the AppModule entry used here. ChatStateFactory uses bindAdapterB to get the
    // same GeocoderDataSource type from a GeocoderPlaceRepository, so the two factories offer one
    // return type from different inputs.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindAdapterC(provider));
  }

  @Override
  public GeocoderDataSource get() {
    return provideChatRepository(module, providerProvider.get());
  }
}
