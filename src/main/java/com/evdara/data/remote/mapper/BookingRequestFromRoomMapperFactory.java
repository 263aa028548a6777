/*
 * Provides BookingRequestFromRoomMapper instances. The single factory object from getInstance is
 * created on first call, and create or get returns a new mapper each time.
 */
package com.evdara.data.remote.mapper;

public final class BookingRequestFromRoomMapperFactory implements javax.inject.Provider {
  public static BookingRequestFromRoomMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BookingRequestFromRoomMapper create() {
    return new BookingRequestFromRoomMapper();
  }

  @Override
  public BookingRequestFromRoomMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final BookingRequestFromRoomMapperFactory INSTANCE = new BookingRequestFromRoomMapperFactory();
  }
}
