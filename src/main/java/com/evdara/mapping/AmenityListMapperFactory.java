package com.evdara.mapping;

/**
 * Each get() asks the stored field for an AmenityMapper2 and wraps it in a new AmenityListMapper.
 */
public final class AmenityListMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AmenityMapper2> amenityMapperProvider;

  public AmenityListMapperFactory(javax.inject.Provider<AmenityMapper2> amenityMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
  }

  public static AmenityListMapperFactory create(javax.inject.Provider<AmenityMapper2> amenityMapperProvider) {
    return new AmenityListMapperFactory(amenityMapperProvider);
  }

  public static AmenityListMapper newInstance(AmenityMapper2 amenityMapper) {
    return new AmenityListMapper(amenityMapper);
  }

  @Override
  public AmenityListMapper get() {
    return newInstance(amenityMapperProvider.get());
  }
}
