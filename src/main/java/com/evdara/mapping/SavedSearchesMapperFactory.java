/*
 * Connects a SavedSearchMapper source to SavedSearchesMapper construction, either through the
 * stored provider in get or directly through newInstance.
 */
package com.evdara.mapping;

/**
 * Wraps one SavedSearchMapper in a new SavedSearchesMapper on each get(), asking the stored field
 * again every time.
 */
public final class SavedSearchesMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<SavedSearchMapper> savedSearchMapperProvider;

  public SavedSearchesMapperFactory(javax.inject.Provider<SavedSearchMapper> savedSearchMapperProvider) {
    this.savedSearchMapperProvider = savedSearchMapperProvider;
  }

  /**
   * Only stores the provider; it is first queried in get.
   */
  public static SavedSearchesMapperFactory create(
      javax.inject.Provider<SavedSearchMapper> savedSearchMapperProvider) {
    return new SavedSearchesMapperFactory(savedSearchMapperProvider);
  }

  /**
   * Static path for callers that already hold a SavedSearchMapper; it bypasses the stored
   * provider.
   */
  public static SavedSearchesMapper newInstance(SavedSearchMapper savedSearchMapper) {
    return new SavedSearchesMapper(savedSearchMapper);
  }

  @Override
  public SavedSearchesMapper get() {
    return newInstance(savedSearchMapperProvider.get());
  }
}
