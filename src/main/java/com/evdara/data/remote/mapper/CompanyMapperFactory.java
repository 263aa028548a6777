package com.evdara.data.remote.mapper;

import h.a.a;

public final class CompanyMapperFactory implements a {
  private final a<PictureMapper> pictureMapperProvider;

  public CompanyMapperFactory(a<PictureMapper> pictureMapperProvider) {
    this.pictureMapperProvider = pictureMapperProvider;
  }

  /**
   * Each call wraps whatever pictureMapperProvider.get() returns in a new CompanyMapper. Nothing
   * is cached.
   */
  @Override
  public CompanyMapper get() {
    return newInstance(pictureMapperProvider.get());
  }

  public static CompanyMapperFactory create(a<PictureMapper> pictureMapperProvider) {
    return new CompanyMapperFactory(pictureMapperProvider);
  }

  /**
   * Proxies to {@link CompanyMapper} constructor.
   */
  public static CompanyMapper newInstance(PictureMapper pictureMapper) {
    return new CompanyMapper(pictureMapper);
  }
}
