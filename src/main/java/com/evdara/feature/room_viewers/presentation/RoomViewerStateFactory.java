/*
 * Hands out one shared factory whose get and newInstance each create a new RoomViewersModel.
 */
package com.evdara.feature.room_viewers.presentation;

import javax.inject.Provider;

public final class RoomViewerStateFactory implements Provider {
  /**
   * The holder class delays creating the singleton until getInstance first reads it, and class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final RoomViewerStateFactory INSTANCE = new RoomViewerStateFactory();
  }
  public static RoomViewerStateFactory getInstance() {
    return RoomViewerStateFactory.InstanceHolder.INSTANCE;
  }
  public static RoomViewersModel newInstance() {
    return new RoomViewersModel();
  }
  @Override public RoomViewersModel get() {
    return newInstance();
  }
}
