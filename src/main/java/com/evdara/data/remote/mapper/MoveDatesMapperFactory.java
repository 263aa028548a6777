package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new MoveDatesMapper on every get(). getInstance() shares one factory.
 */
public final class MoveDatesMapperFactory implements Provider<MoveDatesMapper> {
  @Override
  public MoveDatesMapper get() {
    return create();
  }

  /**
   * The holder class creates INSTANCE once, on the first call to getInstance().
   */
  private static final class InstanceHolder {
    private static final MoveDatesMapperFactory INSTANCE = new MoveDatesMapperFactory();
  }

  public static MoveDatesMapperFactory getInstance() {
    return MoveDatesMapperFactory.InstanceHolder.INSTANCE;
  }

  public static MoveDatesMapper create() {
    return new MoveDatesMapper();
  }
}
