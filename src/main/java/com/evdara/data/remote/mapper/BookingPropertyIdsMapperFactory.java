/*
 * Provides BookingPropertyIdsMapper objects. A lazily created shared factory comes from
 * getInstance, and both create and get construct a separate mapper each time they are called.
 */
package com.evdara.data.remote.mapper;

public final class BookingPropertyIdsMapperFactory implements javax.inject.Provider {
  public static BookingPropertyIdsMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BookingPropertyIdsMapper create() {
    return new BookingPropertyIdsMapper();
  }

  @Override
  public BookingPropertyIdsMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final BookingPropertyIdsMapperFactory INSTANCE = new BookingPropertyIdsMapperFactory();
  }
}
