/*
 * Holds a PresentationModule and a ResponseVisitPresenter provider and defers all work to get. get
 * fetches the presenter at call time and returns whatever bindVisitPresenter gives back, failing
 * with NullPointerException if that is null.
 */
package com.evdara.di.factory;

import com.evdara.presentation.visit.ResponseVisitPresenter;
import com.evdara.presentation.visit.VisitPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a VisitPresenter by handing a ResponseVisitPresenter to
 * PresentationModule.bindVisitPresenter.
 */
public final class VisitPresenterFactory2 implements Provider<VisitPresenter> {
  private final PresentationModule module;

  private final Provider<ResponseVisitPresenter> visitProvider;

  public VisitPresenterFactory2(
      PresentationModule module, Provider<ResponseVisitPresenter> visitProvider) {
    this.module = module;
    this.visitProvider = visitProvider;
  }

  @Override
  public VisitPresenter get() {
    // The provider is consulted on every call, so whether callers share one presenter depends on
    // how that provider was bound.
    return Preconditions.checkNotNullFromProvides(module.bindVisitPresenter(visitProvider.get()));
  }

  public static VisitPresenterFactory2 create(
      PresentationModule module, Provider<ResponseVisitPresenter> visitProvider) {
    return new VisitPresenterFactory2(module, visitProvider);
  }

  /**
   * Static variant for callers that already hold a ResponseVisitPresenter; no provider is
   * involved.
   */
  public static VisitPresenter provideVisitPresenter(
      PresentationModule instance, ResponseVisitPresenter visit) {
    return Preconditions.checkNotNullFromProvides(instance.bindVisitPresenter(visit));
  }
}
