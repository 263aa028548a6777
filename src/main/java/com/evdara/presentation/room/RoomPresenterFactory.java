package com.evdara.presentation.room;

/**
 * Each get() builds a new RoomMvpMapper; the factory itself is one shared instance.
 */
public final class RoomPresenterFactory implements javax.inject.Provider {
  @Override
  public RoomMvpMapper get() {
    return newInstance();
  }

  public static RoomPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static RoomMvpMapper newInstance() {
    return new RoomMvpMapper();
  }

  /**
   * The nested holder class creates INSTANCE on the first getInstance() call.
   */
  private static final class SingletonHolder {
    private static final RoomPresenterFactory INSTANCE = new RoomPresenterFactory();
  }
}
