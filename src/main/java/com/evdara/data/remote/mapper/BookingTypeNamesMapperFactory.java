/*
 * Provides BookingTypeNamesMapper objects for injection: every get() delegates to create() and
 * returns a new mapper, while getInstance() shares one factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class BookingTypeNamesMapperFactory implements Provider<BookingTypeNamesMapper> {
  @Override
  public BookingTypeNamesMapper get() {
    return create();
  }

  /**
   * The JVM runs this initializer once, on first access.
   */
  private static final class InstanceHolder {
    private static final BookingTypeNamesMapperFactory INSTANCE = new BookingTypeNamesMapperFactory();
  }

  public static BookingTypeNamesMapperFactory getInstance() {
    return BookingTypeNamesMapperFactory.InstanceHolder.INSTANCE;
  }

  public static BookingTypeNamesMapper create() {
    return new BookingTypeNamesMapper();
  }
}
