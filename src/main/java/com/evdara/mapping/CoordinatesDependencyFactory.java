package com.evdara.mapping;

/**
 * Wraps one SavedSearchMapper in a new SavedSearchesMapper on each get(), asking the stored field
 * again every time.
 */
public final class CoordinatesDependencyFactory implements h.a.a {
  private final h.a.a<SavedSearchMapper> savedSearchMapperProvider;

  public CoordinatesDependencyFactory(h.a.a<SavedSearchMapper> savedSearchMapperProvider) {
    this.savedSearchMapperProvider = savedSearchMapperProvider;
  }

  public static CoordinatesDependencyFactory create(
      h.a.a<SavedSearchMapper> savedSearchMapperProvider) {
    return new CoordinatesDependencyFactory(savedSearchMapperProvider);
  }

  public static SavedSearchesMapper newInstance(SavedSearchMapper savedSearchMapper) {
    return new SavedSearchesMapper(savedSearchMapper);
  }

  @Override
  public SavedSearchesMapper get() {
    return newInstance(savedSearchMapperProvider.get());
  }
}
