package com.evdara.di.factory;

import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;

/**
 * Exposes BookingConfirmedPresenterImpl as BookingConfirmedPresenter through BookingFlowModule.
 * BookingConfirmedPresenterFactory does the same through BookingPresenterModule, and each module
 * has its own bindConfirmedPresenter.
 */
public final class BookingConfirmedFactory implements h.a.a {
  private final BookingFlowModule module;

  private final h.a.a<BookingConfirmedPresenterImpl> providerProvider;

  public BookingConfirmedFactory(BookingFlowModule module,
      h.a.a<BookingConfirmedPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static BookingConfirmedFactory create(BookingFlowModule module,
      h.a.a<BookingConfirmedPresenterImpl> providerProvider) {
    return new BookingConfirmedFactory(module, providerProvider);
  }

  public static BookingConfirmedPresenter provideBookingConfirmed(BookingFlowModule module,
      BookingConfirmedPresenterImpl provider) {
    return e.b.b_2.d(module.bindConfirmedPresenter(provider));
  }

  @Override
  public BookingConfirmedPresenter get() {
    // The implementation is requested from its provider on every call.
    return provideBookingConfirmed(module, providerProvider.get());
  }
}
