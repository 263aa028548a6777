package com.evdara.di.factory;

import com.evdara.presentation.booking.BookingPresenter;
import com.evdara.presentation.booking.BookingPresenter2;

/**
 * Exposes a BookingPresenter2 as a BookingPresenter via bindBookingPresenter. Nothing is cached,
 * so each get() asks the provider again.
 */
public final class BookingPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<BookingPresenter2> bookingPresenterProvider;

  private final BookingPresenterModule module;

  public BookingPresenterFactory(BookingPresenterModule module,
      javax.inject.Provider<BookingPresenter2> bookingPresenterProvider) {
    this.module = module;
    this.bookingPresenterProvider = bookingPresenterProvider;
  }

  @Override
  public BookingPresenter get() {
    return proxyBindBookingPresenter(module, bookingPresenterProvider.get());
  }

  public static BookingPresenterFactory create(BookingPresenterModule module,
      javax.inject.Provider<BookingPresenter2> bookingPresenterProvider) {
    return new BookingPresenterFactory(module, bookingPresenterProvider);
  }

  /**
   * Static form for callers holding the BookingPresenter2. The module's result is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BookingPresenter proxyBindBookingPresenter(BookingPresenterModule instance,
      BookingPresenter2 bookingPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindBookingPresenter(bookingPresenter));
  }
}
