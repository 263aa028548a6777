/*
 * Exposes a BookingConfirmedPresenterImpl under the BookingConfirmedPresenter type through
 * BookingFlowModule.bindConfirmedPresenter. get() asks the impl provider for an instance, hands it
 * to the static helper, and returns whatever the module returns, provided it is non-null.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;

public final class BookingConfirmedFactory implements javax.inject.Provider {
  private final BookingFlowModule module;

  private final javax.inject.Provider<BookingConfirmedPresenterImpl> providerProvider;

  public BookingConfirmedFactory(BookingFlowModule module,
      javax.inject.Provider<BookingConfirmedPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static BookingConfirmedFactory create(BookingFlowModule module,
      javax.inject.Provider<BookingConfirmedPresenterImpl> providerProvider) {
    return new BookingConfirmedFactory(module, providerProvider);
  }

  public static BookingConfirmedPresenter provideBookingConfirmed(BookingFlowModule module,
      BookingConfirmedPresenterImpl provider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never see a null presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindConfirmedPresenter(provider));
  }

  @Override
  public BookingConfirmedPresenter get() {
    return provideBookingConfirmed(module, providerProvider.get());
  }
}
