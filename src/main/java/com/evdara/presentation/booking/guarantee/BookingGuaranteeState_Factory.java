/*
 * Provider that builds a new BookingGuaranteeState on each get, while create always hands out the
 * same factory instance.
 */
package com.evdara.presentation.booking.guarantee;

import javax.inject.Provider;

public final class BookingGuaranteeState_Factory implements Provider<BookingGuaranteeState> {
  @Override
  public BookingGuaranteeState get() {
    return newInstance();
  }

  public static BookingGuaranteeState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingGuaranteeState newInstance() {
    return new BookingGuaranteeState();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BookingGuaranteeState_Factory INSTANCE = new BookingGuaranteeState_Factory();
  }
}
