package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new VisitExpressInfoMapper on every get(). getInstance() shares one factory.
 */
public final class PhotoMapperFactory implements Provider<VisitExpressInfoMapper> {
  @Override
  public VisitExpressInfoMapper get() {
    return create();
  }

  /**
   * The holder class creates INSTANCE once, on the first call to getInstance().
   */
  private static final class InstanceHolder {
    private static final PhotoMapperFactory INSTANCE = new PhotoMapperFactory();
  }

  public static PhotoMapperFactory getInstance() {
    return PhotoMapperFactory.InstanceHolder.INSTANCE;
  }

  public static VisitExpressInfoMapper create() {
    return new VisitExpressInfoMapper();
  }
}
