package com.evdara.di.factory;

import com.evdara.presentation.visit.BookingVisitPresenter;
import com.evdara.presentation.visit.PositiveFeedbackPresenter;

/**
 * Wraps newFeedbackPresenter. Each get() pulls a BookingVisitPresenter from visitProvider and
 * calls the module again.
 */
public final class VisitStateFactory implements h.a.a {
  private final PresentationModule module;

  private final h.a.a<com.evdara.presentation.visit.BookingVisitPresenter> visitProvider;

  public VisitStateFactory(PresentationModule module,
      h.a.a<com.evdara.presentation.visit.BookingVisitPresenter> visitProvider) {
    this.module = module;
    this.visitProvider = visitProvider;
  }

  public static VisitStateFactory create(PresentationModule module,
      h.a.a<com.evdara.presentation.visit.BookingVisitPresenter> visitProvider) {
    return new VisitStateFactory(module, visitProvider);
  }

  /**
   * Static entry point so a caller holding both objects can skip building a factory.
   */
  public static PositiveFeedbackPresenter provideVisitState(PresentationModule instance,
      BookingVisitPresenter visitPresenter) {
    return e.b.b_2.d(instance.newFeedbackPresenter(visitPresenter));
  }

  @Override
  public PositiveFeedbackPresenter get() {
    return provideVisitState(module, visitProvider.get());
  }
}
