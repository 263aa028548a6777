/*
 * Adapts a BookingDatesPresenterImpl into a BookingDatesPresenter through the module's
 * bindDatesPresenter. Each get() first pulls an implementation from datesProvider, then hands it
 * to the static provide method, which throws if the module returns null.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.flow.dates.BookingDatesPresenter;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImpl;

public final class BookingDatesFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  private final javax.inject.Provider<com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImpl> datesProvider;

  public BookingDatesFactory(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImpl> datesProvider) {
    this.module = module;
    this.datesProvider = datesProvider;
  }

  public static BookingDatesFactory create(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImpl> datesProvider) {
    return new BookingDatesFactory(module, datesProvider);
  }

  /**
   * Can be used without a factory instance. The NullPointerException from checkNotNullFromProvides
   * makes a null module result fail here instead of reaching the caller.
   */
  public static BookingDatesPresenter provideBookingDates(BookingPresenterModule instance,
      BookingDatesPresenterImpl datesPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindDatesPresenter(datesPresenter));
  }

  @Override
  public BookingDatesPresenter get() {
    return provideBookingDates(module, datesProvider.get());
  }
}
