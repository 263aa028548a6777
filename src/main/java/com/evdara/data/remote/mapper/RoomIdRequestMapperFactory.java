/*
 * Hands out RoomIdRequestMapper objects. getInstance gives the one shared factory, and create and
 * get each build another mapper.
 */
package com.evdara.data.remote.mapper;

public final class RoomIdRequestMapperFactory implements javax.inject.Provider {
  public static RoomIdRequestMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static RoomIdRequestMapper create() {
    return new RoomIdRequestMapper();
  }

  @Override
  public RoomIdRequestMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final RoomIdRequestMapperFactory INSTANCE = new RoomIdRequestMapperFactory();
  }
}
