/*
 * Supplies the booking recovery presenter. get() obtains a BookingRecoveryPresenterImpl from the
 * injected provider, passes it with the stored module to the static helper, and returns the
 * module's result after a null check.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.recovery.BookingRecoveryPresenter;
import com.evdara.presentation.booking.recovery.BookingRecoveryPresenterImpl;

/**
 * Exposes BookingRecoveryPresenterImpl as BookingRecoveryPresenter through
 * BookingFlowModule.bindRecoveryPresenter.
 */
public final class BookingRecoveryFactory implements javax.inject.Provider {
  private final BookingFlowModule module;

  /**
   * Not resolved at construction; get() calls it each time, so one factory can hand out as many
   * presenters as that provider yields.
   */
  private final javax.inject.Provider<BookingRecoveryPresenterImpl> providerProvider;

  public BookingRecoveryFactory(BookingFlowModule module,
      javax.inject.Provider<BookingRecoveryPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static BookingRecoveryFactory create(BookingFlowModule module,
      javax.inject.Provider<BookingRecoveryPresenterImpl> providerProvider) {
    return new BookingRecoveryFactory(module, providerProvider);
  }

  public static BookingRecoveryPresenter provideBookingRecovery(BookingFlowModule module,
      BookingRecoveryPresenterImpl provider) {
    // A null from bindRecoveryPresenter becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindRecoveryPresenter(provider));
  }

  @Override
  public BookingRecoveryPresenter get() {
    return provideBookingRecovery(module, providerProvider.get());
  }
}
