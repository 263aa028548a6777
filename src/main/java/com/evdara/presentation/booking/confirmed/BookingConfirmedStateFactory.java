/*
 * Singleton provider returning a new BookingConfirmedState on every get(), so presenters built
 * through it never share state.
 */
package com.evdara.presentation.booking.confirmed;

import javax.inject.Provider;

public final class BookingConfirmedStateFactory implements Provider {

  public static BookingConfirmedStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingConfirmedState newState() {
    return new BookingConfirmedState();
  }

  @Override
  public BookingConfirmedState get() {
    return newState();
  }

  /**
   * The holder class is loaded on the first getInstance() call, which gives lazy creation without
   * locking.
   */
  private static final class InstanceHolder {
    private static final BookingConfirmedStateFactory INSTANCE = new BookingConfirmedStateFactory();
  }
}
