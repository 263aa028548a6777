package com.evdara.data.repository.remote;

import com.evdara.mapping.SavedSearchesMapper;
import com.evdara.data.remote.mapper.SavedSearchRequestMapper;

import h.a.a;

/**
 * Each get() builds a new SearchRemote and reads all three providers.
 */
public final class SearchRemoteFactory implements a {
  private final a<BadiApiService> remoteServiceProvider;

  private final a<SavedSearchesMapper> savedSearchesMapperProvider;

  private final a<SavedSearchRequestMapper> savedSearchRequestMapperProvider;

  public SearchRemoteFactory(
      a<BadiApiService> remoteServiceProvider,
      a<SavedSearchesMapper> savedSearchesMapperProvider,
      a<SavedSearchRequestMapper> savedSearchRequestMapperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.savedSearchesMapperProvider = savedSearchesMapperProvider;
    this.savedSearchRequestMapperProvider = savedSearchRequestMapperProvider;
  }

  @Override
  public SearchRemote get() {
    return newInstance(
        remoteServiceProvider.get(),
        savedSearchesMapperProvider.get(),
        savedSearchRequestMapperProvider.get());
  }

  public static SearchRemoteFactory create(
      a<BadiApiService> remoteServiceProvider,
      a<SavedSearchesMapper> savedSearchesMapperProvider,
      a<SavedSearchRequestMapper> savedSearchRequestMapperProvider) {
    return new SearchRemoteFactory(
        remoteServiceProvider, savedSearchesMapperProvider, savedSearchRequestMapperProvider);
  }

  /**
   * Arguments go to the SearchRemote constructor in this order: service, saved-searches mapper,
   * saved-search-request mapper.
   */
  public static SearchRemote newInstance(
      BadiApiService remoteService,
      SavedSearchesMapper savedSearchesMapper,
      SavedSearchRequestMapper savedSearchRequestMapper) {
    return new SearchRemote(remoteService, savedSearchesMapper, savedSearchRequestMapper);
  }
}
