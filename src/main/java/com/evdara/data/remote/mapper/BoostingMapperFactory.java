/*
 * Supplies a new BoostingMapper on each get() or create() call; getInstance() returns one shared
 * factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class BoostingMapperFactory implements Provider<BoostingMapper> {
  @Override
  public BoostingMapper get() {
    return create();
  }

  /**
   * Loaded on the first getInstance() call, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final BoostingMapperFactory INSTANCE = new BoostingMapperFactory();
  }

  public static BoostingMapperFactory getInstance() {
    return BoostingMapperFactory.InstanceHolder.INSTANCE;
  }

  public static BoostingMapper create() {
    return new BoostingMapper();
  }
}
