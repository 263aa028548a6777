/*
 * Provider for BoundsMapper: getInstance returns one shared factory that the holder class creates
 * on first use, while get() and create() build a new mapper on every call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class BoundsMapperFactory implements Provider<BoundsMapper> {
  @Override
  public BoundsMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final BoundsMapperFactory INSTANCE = new BoundsMapperFactory();
  }

  public static BoundsMapperFactory getInstance() {
    return BoundsMapperFactory.InstanceHolder.INSTANCE;
  }

  public static BoundsMapper create() {
    return new BoundsMapper();
  }
}
