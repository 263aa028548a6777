package com.evdara.mapping;

/**
 * Every get() takes one FiltersMapper and one SearchPlaceMapper and builds a new
 * SavedSearchMapper.
 */
public final class BoundsDependencyFactory implements h.a.a {
  private final h.a.a<FiltersMapper> filtersMapperProvider;

  private final h.a.a<SearchPlaceMapper> searchPlaceMapperProvider;

  public BoundsDependencyFactory(h.a.a<FiltersMapper> filtersMapperProvider,
      h.a.a<SearchPlaceMapper> searchPlaceMapperProvider) {
    this.filtersMapperProvider = filtersMapperProvider;
    this.searchPlaceMapperProvider = searchPlaceMapperProvider;
  }

  public static BoundsDependencyFactory create(h.a.a<FiltersMapper> filtersMapperProvider,
      h.a.a<SearchPlaceMapper> searchPlaceMapperProvider) {
    return new BoundsDependencyFactory(filtersMapperProvider, searchPlaceMapperProvider);
  }

  /**
   * The arguments follow SavedSearchMapper's constructor: the filters mapper comes first and the
   * place mapper second.
   */
  public static SavedSearchMapper newInstance(FiltersMapper filtersMapper,
      SearchPlaceMapper searchPlaceMapper) {
    return new SavedSearchMapper(filtersMapper, searchPlaceMapper);
  }

  @Override
  public SavedSearchMapper get() {
    return newInstance(filtersMapperProvider.get(), searchPlaceMapperProvider.get());
  }
}
