/*
 * Supplies BookingPricingMapper objects: get and newInstance create a new mapper on each call,
 * while create returns a single factory that InstanceHolder builds lazily on first use.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class BookingPricingMapperFactory implements Provider<BookingPricingMapper> {

  @Override
  public BookingPricingMapper get() {
    return newInstance();
  }

  public static BookingPricingMapper newInstance() {
    return new BookingPricingMapper();
  }

  public static BookingPricingMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final BookingPricingMapperFactory INSTANCE = new BookingPricingMapperFactory();
  }
}
