package com.evdara.mapping;

import h.a.a;

/**
 * Each get() wraps whatever AmenityConverter the held source supplies at that moment in a new
 * AmenityMapper.
 */
public final class AmenityMapperFactory implements a<AmenityMapper> {
  private final a<AmenityConverter> mapperProvider;

  public AmenityMapperFactory(final a<AmenityConverter> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static AmenityMapperFactory create(final a<AmenityConverter> mapperProvider) {
    return new AmenityMapperFactory(mapperProvider);
  }

  public static AmenityMapper newInstance(final AmenityConverter amenityConverter) {
    return new AmenityMapper(amenityConverter);
  }

  @Override
  public AmenityMapper get() {
    return newInstance(mapperProvider.get());
  }
}
