package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new LegalMapper2 on every get(). getInstance() shares one factory.
 */
public final class PhotoListMapperFactory implements Provider<LegalMapper2> {
  @Override
  public LegalMapper2 get() {
    return create();
  }

  /**
   * The holder class creates INSTANCE once, on the first call to getInstance().
   */
  private static final class InstanceHolder {
    private static final PhotoListMapperFactory INSTANCE = new PhotoListMapperFactory();
  }

  public static PhotoListMapperFactory getInstance() {
    return PhotoListMapperFactory.InstanceHolder.INSTANCE;
  }

  public static LegalMapper2 create() {
    return new LegalMapper2();
  }
}
