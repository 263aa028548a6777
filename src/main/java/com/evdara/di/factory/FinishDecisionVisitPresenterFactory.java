/*
 * Adapts PresentationModule.bindFinishDecisionVisitPresenter into a Provider. get() pulls a
 * FinishDecisionVisitPresenterImpl from the injected provider, hands it to the module, and returns
 * the module's result after a non-null check. Nothing is cached, so every get() repeats both
 * steps.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.visit.FinishDecisionVisitPresenter;
import com.evdara.presentation.visit.FinishDecisionVisitPresenterImpl;

import javax.inject.Provider;

/**
 * Provider of FinishDecisionVisitPresenter; PresentationModule.bindFinishDecisionVisitPresenter
 * receives the implementation from its own provider.
 */
public final class FinishDecisionVisitPresenterFactory implements Provider<FinishDecisionVisitPresenter> {
  private final PresentationModule module;

  private final Provider<FinishDecisionVisitPresenterImpl> visitPresenterProvider;

  public FinishDecisionVisitPresenterFactory(PresentationModule module,
      Provider<FinishDecisionVisitPresenterImpl> visitPresenterProvider) {
    this.module = module;
    this.visitPresenterProvider = visitPresenterProvider;
  }

  public static FinishDecisionVisitPresenterFactory create(PresentationModule module,
      Provider<FinishDecisionVisitPresenterImpl> visitPresenterProvider) {
    return new FinishDecisionVisitPresenterFactory(module, visitPresenterProvider);
  }

  public static FinishDecisionVisitPresenter provideVisit(PresentationModule instance,
      FinishDecisionVisitPresenterImpl input) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null from this path.
    return checkNotNullFromProvides(instance.bindFinishDecisionVisitPresenter(input));
  }

  @Override
  public FinishDecisionVisitPresenter get() {
    // The impl provider is first asked here, inside get(), and never at construction or in create.
    return provideVisit(module, visitPresenterProvider.get());
  }
}
