package com.evdara.di.factory;

import com.evdara.presentation.booking.flow.BookingFlowPresenter;
import com.evdara.presentation.booking.flow.BookingFlowPresenter2;

/**
 * Maps a BookingFlowPresenter2 from stepProvider to BookingFlowPresenter through
 * bindFlowPresenter. Both are obtained again on every get().
 */
public final class BookingFlowStepFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  private final javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter2> stepProvider;

  public BookingFlowStepFactory(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter2> stepProvider) {
    this.module = module;
    this.stepProvider = stepProvider;
  }

  public static BookingFlowStepFactory create(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter2> stepProvider) {
    return new BookingFlowStepFactory(module, stepProvider);
  }

  /**
   * Static form for callers that already hold the module and presenter.
   */
  public static BookingFlowPresenter provideBookingFlowStep(BookingPresenterModule instance,
      BookingFlowPresenter2 flowPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindFlowPresenter(flowPresenter));
  }

  @Override
  public BookingFlowPresenter get() {
    return provideBookingFlowStep(module, stepProvider.get());
  }
}
