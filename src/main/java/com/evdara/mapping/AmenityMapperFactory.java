/*
 * Builds AmenityMapper objects for dependency injection: each get() asks the held provider for an
 * AmenityConverter and wraps it in a new mapper, so whether mappers share a converter depends on
 * that provider.
 */
package com.evdara.mapping;

import javax.inject.Provider;

public final class AmenityMapperFactory implements Provider<AmenityMapper> {
  private final Provider<AmenityConverter> mapperProvider;

  public AmenityMapperFactory(final Provider<AmenityConverter> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static AmenityMapperFactory create(final Provider<AmenityConverter> mapperProvider) {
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
