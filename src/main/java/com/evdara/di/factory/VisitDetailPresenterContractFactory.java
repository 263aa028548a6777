package com.evdara.di.factory;

import com.evdara.presentation.visit.VisitDetailPresenter;
import com.evdara.presentation.visit.VisitDetailPresenterContract;

/**
 * Supplies a VisitDetailPresenterContract by passing a VisitDetailPresenter to bindVisitDetailPresenterContract. Nothing is
 * cached, so each get() asks the provider again.
 */
public final class VisitDetailPresenterContractFactory implements javax.inject.Provider {
  private final javax.inject.Provider<VisitDetailPresenter> newPresenterProvider;

  private final PresentationModule module;

  public VisitDetailPresenterContractFactory(PresentationModule module,
      javax.inject.Provider<VisitDetailPresenter> newPresenterProvider) {
    this.module = module;
    this.newPresenterProvider = newPresenterProvider;
  }

  @Override
  public VisitDetailPresenterContract get() {
    return proxyProvideVisitPresenter(module, newPresenterProvider.get());
  }

  public static VisitDetailPresenterContractFactory create(PresentationModule module,
      javax.inject.Provider<VisitDetailPresenter> newPresenterProvider) {
    return new VisitDetailPresenterContractFactory(module, newPresenterProvider);
  }

  /**
   * Static form for callers that already hold the presenter. The result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static VisitDetailPresenterContract proxyProvideVisitPresenter(
      PresentationModule instance, VisitDetailPresenter newPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindVisitDetailPresenterContract(newPresenter));
  }
}
