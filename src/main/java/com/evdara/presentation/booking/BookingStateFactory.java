/*
 * Singleton provider that hands out a new, empty BookingState on every get() call.
 */
package com.evdara.presentation.booking;

import javax.inject.Provider;

public final class BookingStateFactory implements Provider {

  public static BookingStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingState newState() {
    return new BookingState();
  }

  @Override
  public BookingState get() {
    return newState();
  }

  /**
   * The holder class is loaded only on the first getInstance() call, which gives lazy creation
   * without locking.
   */
  private static final class InstanceHolder {
    private static final BookingStateFactory INSTANCE = new BookingStateFactory();
  }
}
