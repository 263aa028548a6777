/*
 * Supplies a PlaceRemoteDataSource by passing a PlaceRepository to AppModule.bindMessageAdapter.
 * get() pulls the repository from inputProvider and forwards the module and the repository to the
 * static provideListing, which rejects a null module result with NullPointerException. The static
 * form also lets callers that already hold a PlaceRepository skip the provider.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.data.repository.remote.PlaceRepository;

import javax.inject.Provider;

public final class PlaceRemoteDataSourceFactory implements Provider<com.evdara.data.repository.api.PlaceRemoteDataSource> {
  private final AppModule module;

  private final Provider<PlaceRepository> inputProvider;

  public PlaceRemoteDataSourceFactory(AppModule module,
      Provider<PlaceRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static PlaceRemoteDataSourceFactory create(AppModule module,
      Provider<PlaceRepository> inputProvider) {
    return new PlaceRemoteDataSourceFactory(module, inputProvider);
  }

  public static com.evdara.data.repository.api.PlaceRemoteDataSource provideListing(AppModule instance,
      PlaceRepository input) {
    return checkNotNullFromProvides(instance.bindMessageAdapter(input));
  }

  @Override
  public com.evdara.data.repository.api.PlaceRemoteDataSource get() {
    return provideListing(module, inputProvider.get());
  }
}
