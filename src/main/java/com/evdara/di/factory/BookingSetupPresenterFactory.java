/*
 * Adapts a BookingSetupPresenterImpl into the BookingSetupPresenter type. get() pulls the
 * implementation from its provider and passes it with the stored module to the static proxy, which
 * asks the module's bindSetupPresenter for the interface-typed result. No instance is kept between
 * calls.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.setup.BookingSetupPresenter;
import com.evdara.presentation.booking.setup.BookingSetupPresenterImpl;

public final class BookingSetupPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<BookingSetupPresenterImpl> presenterProvider;

  private final BookingPresenterModule module;

  public BookingSetupPresenterFactory(BookingPresenterModule module,
      javax.inject.Provider<BookingSetupPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BookingSetupPresenter get() {
    // The provider is asked on every call, so whether callers share one presenter depends on that
    // provider, not on this factory.
    return proxyBindBookingSetupPresenter(module, presenterProvider.get());
  }

  public static BookingSetupPresenterFactory create(BookingPresenterModule module,
      javax.inject.Provider<BookingSetupPresenterImpl> presenterProvider) {
    return new BookingSetupPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form for callers holding the implementation. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BookingSetupPresenter proxyBindBookingSetupPresenter(BookingPresenterModule instance,
      BookingSetupPresenterImpl presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindSetupPresenter(presenter));
  }
}
