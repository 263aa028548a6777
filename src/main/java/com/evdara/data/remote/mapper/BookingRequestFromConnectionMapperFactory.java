/*
 * Supplies BookingRequestFromConnectionMapper instances. getInstance returns the single shared
 * factory, created on first use, and each create or get call makes a new mapper.
 */
package com.evdara.data.remote.mapper;

public final class BookingRequestFromConnectionMapperFactory implements javax.inject.Provider {
  public static BookingRequestFromConnectionMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BookingRequestFromConnectionMapper create() {
    return new BookingRequestFromConnectionMapper();
  }

  @Override
  public BookingRequestFromConnectionMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final BookingRequestFromConnectionMapperFactory INSTANCE = new BookingRequestFromConnectionMapperFactory();
  }
}
