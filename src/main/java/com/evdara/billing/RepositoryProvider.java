package com.evdara.billing;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.behavior.ApiFeatureFlagProvider;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<ApiFeatureFlagProvider> mapperProvider;

  public RepositoryProvider(Provider<BadiApiService> remoteRepositoryProvider,
      Provider<ApiFeatureFlagProvider> mapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedRepository get() {
    return newInstance(remoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static RepositoryProvider create(Provider<BadiApiService> remoteRepositoryProvider,
      Provider<ApiFeatureFlagProvider> mapperProvider) {
    return new RepositoryProvider(remoteRepositoryProvider, mapperProvider);
  }

  public static FeedRepository newInstance(BadiApiService remoteRepository,
      ApiFeatureFlagProvider mapper) {
    return new FeedRepository(remoteRepository, mapper);
  }
}
