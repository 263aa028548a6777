/*
 * Supplies CompanyMapper instances for dependency injection: get() asks the stored provider for a
 * PictureMapper and passes it to newInstance, which calls the CompanyMapper constructor, so every
 * get() call yields a new CompanyMapper.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class CompanyMapperFactory implements Provider {
  /**
   * Queried again on each get() call, never cached here.
   */
  private final Provider<PictureMapper> pictureMapperProvider;

  public CompanyMapperFactory(Provider<PictureMapper> pictureMapperProvider) {
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public CompanyMapper get() {
    return newInstance(pictureMapperProvider.get());
  }

  public static CompanyMapperFactory create(Provider<PictureMapper> pictureMapperProvider) {
    return new CompanyMapperFactory(pictureMapperProvider);
  }

  /**
   * Proxies to {@link CompanyMapper} constructor.
   */
  public static CompanyMapper newInstance(PictureMapper pictureMapper) {
    return new CompanyMapper(pictureMapper);
  }
}
