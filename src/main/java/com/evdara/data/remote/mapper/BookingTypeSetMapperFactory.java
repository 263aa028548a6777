/*
 * Builds a new BookingTypeSetMapper per get() or create() call; getInstance() returns one factory
 * object, made at first use.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class BookingTypeSetMapperFactory implements Provider<BookingTypeSetMapper> {
  @Override
  public BookingTypeSetMapper get() {
    return create();
  }

  /**
   * Initialized a single time, when getInstance() first touches it.
   */
  private static final class InstanceHolder {
    private static final BookingTypeSetMapperFactory INSTANCE = new BookingTypeSetMapperFactory();
  }

  public static BookingTypeSetMapperFactory getInstance() {
    return BookingTypeSetMapperFactory.InstanceHolder.INSTANCE;
  }

  public static BookingTypeSetMapper create() {
    return new BookingTypeSetMapper();
  }
}
