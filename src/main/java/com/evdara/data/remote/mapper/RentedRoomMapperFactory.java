/*
 * Supplies RentedRoomMapper objects with no dependencies. get() delegates to create(), which
 * builds a new mapper each call, and getInstance() returns one lazily created factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class RentedRoomMapperFactory implements Provider<RentedRoomMapper> {
  @Override
  public RentedRoomMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final RentedRoomMapperFactory INSTANCE = new RentedRoomMapperFactory();
  }

  public static RentedRoomMapperFactory getInstance() {
    return RentedRoomMapperFactory.InstanceHolder.INSTANCE;
  }

  public static RentedRoomMapper create() {
    return new RentedRoomMapper();
  }
}
