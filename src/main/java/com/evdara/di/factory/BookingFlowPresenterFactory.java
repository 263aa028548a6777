/*
 * Wraps BookingPresenterModule.bindFlowPresenter as a provider. get() resolves the impl and passes
 * it in, and the Preconditions check turns a null return into a NullPointerException. Reuse of one
 * presenter across calls depends only on stepProvider and the module.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.flow.BookingFlowPresenter;
import com.evdara.presentation.booking.flow.BookingFlowPresenterImpl;

/**
 * Maps a BookingFlowPresenterImpl from stepProvider to BookingFlowPresenter through
 * bindFlowPresenter. Both are obtained again on every get().
 */
public final class BookingFlowPresenterFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  /**
   * Supplies the concrete impl, and its get() runs before the module call each time.
   */
  private final javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenterImpl> stepProvider;

  public BookingFlowPresenterFactory(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenterImpl> stepProvider) {
    this.module = module;
    this.stepProvider = stepProvider;
  }

  public static BookingFlowPresenterFactory create(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenterImpl> stepProvider) {
    return new BookingFlowPresenterFactory(module, stepProvider);
  }

  /**
   * Static form for callers that already hold the module and presenter.
   */
  public static BookingFlowPresenter provideBookingFlowStep(BookingPresenterModule instance,
      BookingFlowPresenterImpl flowPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindFlowPresenter(flowPresenter));
  }

  @Override
  public BookingFlowPresenter get() {
    // An exception thrown by stepProvider propagates unchanged, and the module is not invoked.
    return provideBookingFlowStep(module, stepProvider.get());
  }
}
