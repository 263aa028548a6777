/*
 * Wires the saved-search remote repository for injection. The constructor or create() stores three
 * providers, and get() reads them and hands the results to newInstance, which calls the repository
 * constructor. The API service is paired with two mappers, one for saved searches and one for
 * saved-search requests.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapping.SavedSearchesMapper;
import com.evdara.data.remote.mapper.SavedSearchRequestMapper;

import javax.inject.Provider;

/**
 * Each get() builds a new SavedSearchRemoteRepository and reads all three providers.
 */
public final class SavedSearchRemoteRepositoryFactory implements Provider {
  /**
   * Provider of the API service, which becomes the first constructor argument.
   */
  private final Provider<BadiApiService> remoteServiceProvider;

  private final Provider<SavedSearchesMapper> savedSearchesMapperProvider;

  private final Provider<SavedSearchRequestMapper> savedSearchRequestMapperProvider;

  public SavedSearchRemoteRepositoryFactory(
      Provider<BadiApiService> remoteServiceProvider,
      Provider<SavedSearchesMapper> savedSearchesMapperProvider,
      Provider<SavedSearchRequestMapper> savedSearchRequestMapperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.savedSearchesMapperProvider = savedSearchesMapperProvider;
    this.savedSearchRequestMapperProvider = savedSearchRequestMapperProvider;
  }

  /**
   * Java evaluates the three get() calls left to right, so the service is obtained before either
   * mapper. If one provider throws, the later ones are not read and no repository is built.
   */
  @Override
  public SavedSearchRemoteRepository get() {
    return newInstance(
        remoteServiceProvider.get(),
        savedSearchesMapperProvider.get(),
        savedSearchRequestMapperProvider.get());
  }

  /**
   * Static twin of the constructor that returns the factory without reading any provider.
   */
  public static SavedSearchRemoteRepositoryFactory create(
      Provider<BadiApiService> remoteServiceProvider,
      Provider<SavedSearchesMapper> savedSearchesMapperProvider,
      Provider<SavedSearchRequestMapper> savedSearchRequestMapperProvider) {
    return new SavedSearchRemoteRepositoryFactory(
        remoteServiceProvider, savedSearchesMapperProvider, savedSearchRequestMapperProvider);
  }

  /**
   * Arguments go to the SavedSearchRemoteRepository constructor in this order: service,
   * saved-searches mapper, saved-search-request mapper.
   */
  public static SavedSearchRemoteRepository newInstance(
      BadiApiService remoteService,
      SavedSearchesMapper savedSearchesMapper,
      SavedSearchRequestMapper savedSearchRequestMapper) {
    return new SavedSearchRemoteRepository(remoteService, savedSearchesMapper, savedSearchRequestMapper);
  }
}
