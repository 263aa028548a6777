/*
 * Builds a FeedRepository from the API service and the feature flag provider. It does so either
 * directly through newInstance or, through get, from two stored providers that are read anew on
 * each call, so every get yields a new repository.
 */
package com.evdara.billing;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.behavior.ApiFeatureFlagProvider;

import javax.inject.Provider;

public final class FeedRepositoryFactory implements Provider {
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<ApiFeatureFlagProvider> mapperProvider;

  public FeedRepositoryFactory(Provider<BadiApiService> remoteRepositoryProvider,
      Provider<ApiFeatureFlagProvider> mapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedRepository get() {
    // The API service provider is read before the flag provider.
    return newInstance(remoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static FeedRepositoryFactory create(Provider<BadiApiService> remoteRepositoryProvider,
      Provider<ApiFeatureFlagProvider> mapperProvider) {
    return new FeedRepositoryFactory(remoteRepositoryProvider, mapperProvider);
  }

  public static FeedRepository newInstance(BadiApiService remoteRepository,
      ApiFeatureFlagProvider mapper) {
    return new FeedRepository(remoteRepository, mapper);
  }
}
