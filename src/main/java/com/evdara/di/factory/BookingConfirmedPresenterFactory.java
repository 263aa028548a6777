package com.evdara.di.factory;

import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;

/**
 * Does the same as BookingConfirmedFactory but on BookingPresenterModule. Both turn a
 * BookingConfirmedPresenterImpl into a BookingConfirmedPresenter through a method named
 * bindConfirmedPresenter.
 */
public final class BookingConfirmedPresenterFactory implements h.a.a {
  private final BookingPresenterModule module;

  private final h.a.a<BookingConfirmedPresenterImpl> providerProvider;

  public BookingConfirmedPresenterFactory(BookingPresenterModule module,
      h.a.a<BookingConfirmedPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static BookingConfirmedPresenterFactory create(BookingPresenterModule module,
      h.a.a<BookingConfirmedPresenterImpl> providerProvider) {
    return new BookingConfirmedPresenterFactory(module, providerProvider);
  }

  public static BookingConfirmedPresenter provideBookingConfirmedPresenter(BookingPresenterModule module,
      BookingConfirmedPresenterImpl provider) {
    return e.b.b_2.d(module.bindConfirmedPresenter(provider));
  }

  @Override
  public BookingConfirmedPresenter get() {
    // The implementation comes from its provider on every call, and nothing is held here.
    return provideBookingConfirmedPresenter(module, providerProvider.get());
  }
}
