/*
 * Provider whose get() returns a new RoomDetailState on every call; only the provider itself is
 * shared, created by the JVM when the holder class is first used by getInstance().
 */
package com.evdara.presentation.roomdetail;

public final class RoomDetailViewModelProvider implements javax.inject.Provider {
  public static RoomDetailViewModelProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDetailState newViewModel() {
    return new RoomDetailState();
  }

  @Override
  public RoomDetailState get() {
    return newViewModel();
  }

  private static final class InstanceHolder {
    private static final RoomDetailViewModelProvider INSTANCE = new RoomDetailViewModelProvider();
  }
}
