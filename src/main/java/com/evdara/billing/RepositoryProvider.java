package com.evdara.billing;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.behavior.ApiFeatureFlagProvider;

import h.a.a;

public final class RepositoryProvider implements a {
  private final a<BadiApiService> remoteRepositoryProvider;

  private final a<ApiFeatureFlagProvider> mapperProvider;

  public RepositoryProvider(a<BadiApiService> remoteRepositoryProvider,
      a<ApiFeatureFlagProvider> mapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedRepository get() {
    return newInstance(remoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static RepositoryProvider create(a<BadiApiService> remoteRepositoryProvider,
      a<ApiFeatureFlagProvider> mapperProvider) {
    return new RepositoryProvider(remoteRepositoryProvider, mapperProvider);
  }

  public static FeedRepository newInstance(BadiApiService remoteRepository,
      ApiFeatureFlagProvider mapper) {
    return new FeedRepository(remoteRepository, mapper);
  }
}
