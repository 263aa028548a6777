package com.evdara.di.factory;

import com.evdara.data.repository.remote.GeocodeApi;

/**
 * Takes no providers. Each get() calls createGoogleMapsApiService again and returns a GeocodeApi.
 */
public final class RemoteRepositoryFactory2 implements javax.inject.Provider {
  private final RetrofitModule module;

  public RemoteRepositoryFactory2(RetrofitModule module) {
    this.module = module;
  }

  public static RemoteRepositoryFactory2 create(RetrofitModule module) {
    return new RemoteRepositoryFactory2(module);
  }

  public static GeocodeApi provideRemoteRepository(RetrofitModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesGoogleMapsApiService());
  }

  @Override
  public GeocodeApi get() {
    return provideRemoteRepository(module);
  }
}
