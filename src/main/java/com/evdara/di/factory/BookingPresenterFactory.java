package com.evdara.di.factory;

import com.evdara.presentation.booking.BookingPresenter;
import com.evdara.presentation.booking.BookingPresenterImpl;

/**
 * Exposes a BookingPresenterImpl as a BookingPresenter via bindBookingPresenter. Nothing is cached,
 * so each get() asks the provider again.
 */
public final class BookingPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<BookingPresenterImpl> bookingPresenterProvider;

  private final BookingPresenterModule module;

  public BookingPresenterFactory(BookingPresenterModule module,
      javax.inject.Provider<BookingPresenterImpl> bookingPresenterProvider) {
    this.module = module;
    this.bookingPresenterProvider = bookingPresenterProvider;
  }

  @Override
  public BookingPresenter get() {
    return proxyBindBookingPresenter(module, bookingPresenterProvider.get());
  }

  public static BookingPresenterFactory create(BookingPresenterModule module,
      javax.inject.Provider<BookingPresenterImpl> bookingPresenterProvider) {
    return new BookingPresenterFactory(module, bookingPresenterProvider);
  }

  /**
   * Static form for callers holding the BookingPresenterImpl. The module's result is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BookingPresenter proxyBindBookingPresenter(BookingPresenterModule instance,
      BookingPresenterImpl bookingPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindBookingPresenter(bookingPresenter));
  }
}
