/*
 * Exposes a BookingVisitPresenter as a PositiveFeedbackPresenter, the type that
 * PresentationModule's binding method returns.
 */
package com.evdara.di.factory;

import com.evdara.presentation.visit.BookingVisitPresenter;
import com.evdara.presentation.visit.PositiveFeedbackPresenter;

/**
 * Wraps bindPositiveFeedbackPresenter. Each get() pulls a BookingVisitPresenter from visitProvider and
 * calls the module again.
 */
public final class VisitStateFactory implements javax.inject.Provider {
  private final PresentationModule module;

  /**
   * Its scoping decides whether successive get() calls adapt the same BookingVisitPresenter or a
   * new one.
   */
  private final javax.inject.Provider<com.evdara.presentation.visit.BookingVisitPresenter> visitProvider;

  public VisitStateFactory(PresentationModule module,
      javax.inject.Provider<com.evdara.presentation.visit.BookingVisitPresenter> visitProvider) {
    this.module = module;
    this.visitProvider = visitProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same arguments.
   */
  public static VisitStateFactory create(PresentationModule module,
      javax.inject.Provider<com.evdara.presentation.visit.BookingVisitPresenter> visitProvider) {
    return new VisitStateFactory(module, visitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from bindPositiveFeedbackPresenter into a
   * NullPointerException, so the return is never null.
   */
  public static PositiveFeedbackPresenter provideVisitState(PresentationModule instance,
      BookingVisitPresenter visitPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPositiveFeedbackPresenter(visitPresenter));
  }

  @Override
  public PositiveFeedbackPresenter get() {
    return provideVisitState(module, visitProvider.get());
  }
}
