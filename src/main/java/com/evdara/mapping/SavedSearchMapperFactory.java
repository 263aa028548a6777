/*
 * Builds SavedSearchMapper objects from a FiltersMapper and a SearchPlaceMapper. The factory only
 * stores their providers. Each get() reads the filters provider and then the search-place
 * provider, and hands both to newInstance, which builds a new SavedSearchMapper.
 */
package com.evdara.mapping;

public final class SavedSearchMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<FiltersMapper> filtersMapperProvider;

  private final javax.inject.Provider<SearchPlaceMapper> searchPlaceMapperProvider;

  public SavedSearchMapperFactory(javax.inject.Provider<FiltersMapper> filtersMapperProvider,
      javax.inject.Provider<SearchPlaceMapper> searchPlaceMapperProvider) {
    this.filtersMapperProvider = filtersMapperProvider;
    this.searchPlaceMapperProvider = searchPlaceMapperProvider;
  }

  public static SavedSearchMapperFactory create(javax.inject.Provider<FiltersMapper> filtersMapperProvider,
      javax.inject.Provider<SearchPlaceMapper> searchPlaceMapperProvider) {
    return new SavedSearchMapperFactory(filtersMapperProvider, searchPlaceMapperProvider);
  }

  public static SavedSearchMapper newInstance(FiltersMapper filtersMapper,
      SearchPlaceMapper searchPlaceMapper) {
    return new SavedSearchMapper(filtersMapper, searchPlaceMapper);
  }

  @Override
  public SavedSearchMapper get() {
    // Providers are read on each call, so the FiltersMapper is whatever the filters provider
    // returns this time.
    return newInstance(filtersMapperProvider.get(), searchPlaceMapperProvider.get());
  }
}
