package com.evdara.data.mapper.booking;

public final class BookingFactoryF implements javax.inject.Provider<SizeUnitRemoteMapper> {
  /**
   * Every call returns a new SizeUnitRemoteMapper. The factory, created on first use, is the only
   * shared object.
   */
  @Override
  public SizeUnitRemoteMapper get() {
    return newInstance();
  }

  public static BookingFactoryF getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeUnitRemoteMapper newInstance() {
    return new SizeUnitRemoteMapper();
  }

  private static final class InstanceHolder {
    private static final BookingFactoryF INSTANCE = new BookingFactoryF();
  }
}
