/*
 * Makes the same kind of binding as BookingConfirmedFactory but routes it through
 * BookingPresenterModule.bindConfirmedPresenter. The impl provider's instance goes through the
 * module method and is returned as a BookingConfirmedPresenter.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;

public final class BookingConfirmedPresenterFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  /**
   * Queried on every get(). This factory holds no instance of its own, so any reuse of presenters
   * comes from that provider.
   */
  private final javax.inject.Provider<BookingConfirmedPresenterImpl> providerProvider;

  public BookingConfirmedPresenterFactory(BookingPresenterModule module,
      javax.inject.Provider<BookingConfirmedPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static BookingConfirmedPresenterFactory create(BookingPresenterModule module,
      javax.inject.Provider<BookingConfirmedPresenterImpl> providerProvider) {
    return new BookingConfirmedPresenterFactory(module, providerProvider);
  }

  public static BookingConfirmedPresenter provideBookingConfirmedPresenter(BookingPresenterModule module,
      BookingConfirmedPresenterImpl provider) {
    // A null return from the module raises NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindConfirmedPresenter(provider));
  }

  @Override
  public BookingConfirmedPresenter get() {
    return provideBookingConfirmedPresenter(module, providerProvider.get());
  }
}
