/*
 * Supplies PictureListMapper objects for injection. Each get call fetches a PictureMapper from the
 * injected provider and wraps it in a new list mapper; create returns a new factory on every call,
 * and newInstance takes an existing PictureMapper.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class PictureListMapperFactory implements Provider<PictureListMapper> {
  private final Provider<PictureMapper> pictureMapperProvider;

  public PictureListMapperFactory(Provider<PictureMapper> pictureMapperProvider) {
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public PictureListMapper get() {
    return newInstance(pictureMapperProvider.get());
  }

  public static PictureListMapperFactory create(Provider<PictureMapper> pictureMapperProvider) {
    return new PictureListMapperFactory(pictureMapperProvider);
  }

  public static PictureListMapper newInstance(PictureMapper pictureMapper) {
    return new PictureListMapper(pictureMapper);
  }
}
