/*
 * Returns one shared factory instance, created by the holder class on first use, whose get()
 * builds a new RoomMvpMapper on every call.
 */
package com.evdara.presentation.room;

public final class RoomMvpMapperFactory implements javax.inject.Provider {
  @Override
  public RoomMvpMapper get() {
    return newInstance();
  }

  public static RoomMvpMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static RoomMvpMapper newInstance() {
    return new RoomMvpMapper();
  }

  private static final class SingletonHolder {
    private static final RoomMvpMapperFactory INSTANCE = new RoomMvpMapperFactory();
  }
}
