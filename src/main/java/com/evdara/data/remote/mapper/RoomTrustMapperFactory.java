/*
 * Supplies RoomTrustMapper objects through javax.inject.Provider; get() delegates to create(), so
 * each call builds a fresh mapper, while getInstance() returns one shared factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class RoomTrustMapperFactory implements Provider<RoomTrustMapper> {
  @Override
  public RoomTrustMapper get() {
    return create();
  }

  /**
   * The JVM initializes this holder only when getInstance() first references it, so the shared
   * factory is created lazily and once.
   */
  private static final class InstanceHolder {
    private static final RoomTrustMapperFactory INSTANCE = new RoomTrustMapperFactory();
  }

  public static RoomTrustMapperFactory getInstance() {
    return RoomTrustMapperFactory.InstanceHolder.INSTANCE;
  }

  public static RoomTrustMapper create() {
    return new RoomTrustMapper();
  }
}
