/*
 * Supplies RoomPictureMapper instances. The shared factory from getInstance appears on first call,
 * and every create or get call makes a new mapper.
 */
package com.evdara.data.remote.mapper;

public final class RoomPictureMapperFactory implements javax.inject.Provider {
  public static RoomPictureMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static RoomPictureMapper create() {
    return new RoomPictureMapper();
  }

  @Override
  public RoomPictureMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final RoomPictureMapperFactory INSTANCE = new RoomPictureMapperFactory();
  }
}
