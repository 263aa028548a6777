/*
 * Provider whose get() returns a new RoomGalleryConverter on every call; only the provider itself
 * is shared, created by the JVM when the holder class is first used by getInstance().
 */
package com.evdara.presentation.roomdetail;

public final class RoomGalleryConverterProvider implements javax.inject.Provider {
  public static RoomGalleryConverterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomGalleryConverter newPresenter() {
    return new RoomGalleryConverter();
  }

  @Override
  public RoomGalleryConverter get() {
    return newPresenter();
  }

  private static final class InstanceHolder {
    private static final RoomGalleryConverterProvider INSTANCE = new RoomGalleryConverterProvider();
  }
}
