/*
 * Turns a BookingFlowPresenter into the BookingFlowStepController returned by the module's
 * provideBookingFlowState. get() resolves flowProvider, passes the presenter to the static
 * provideBookingFlow, and returns its non-null result. flowProvider decides whether the presenter
 * is shared or new.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.flow.BookingFlowPresenter;
import com.evdara.presentation.booking.flow.BookingFlowStepController;

public final class BookingFlowFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  private final javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider;

  public BookingFlowFactory(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  public static BookingFlowFactory create(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
    return new BookingFlowFactory(module, flowProvider);
  }

  /**
   * If provideBookingFlowState returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of returning.
   */
  public static BookingFlowStepController provideBookingFlow(BookingPresenterModule instance,
      BookingFlowPresenter flowPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookingFlowState(flowPresenter));
  }

  @Override
  public BookingFlowStepController get() {
    return provideBookingFlow(module, flowProvider.get());
  }
}
