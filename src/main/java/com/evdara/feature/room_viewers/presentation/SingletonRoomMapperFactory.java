/*
 * Supplies RoomMapper objects through a single factory that InstanceHolder creates on first use.
 */
package com.evdara.feature.room_viewers.presentation;

import javax.inject.Provider;

public final class SingletonRoomMapperFactory implements Provider {
  private static final class InstanceHolder {
    private static final SingletonRoomMapperFactory INSTANCE = new SingletonRoomMapperFactory();
  }
  public static SingletonRoomMapperFactory getInstance() {
    return SingletonRoomMapperFactory.InstanceHolder.INSTANCE;
  }
  public static RoomMapper newInstance() {
    return new RoomMapper();
  }
  @Override public RoomMapper get() {
    // Despite the class name, each call returns a new RoomMapper.
    return newInstance();
  }
}
