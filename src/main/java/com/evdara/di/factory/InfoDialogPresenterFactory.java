/*
 * get() pulls one VisitSuccessPresenter from the stored provider. The static helper passes it to
 * the module and returns the InfoDialogPresenter it produces, but only when that result is not
 * null.
 */
package com.evdara.di.factory;

import com.evdara.presentation.visit.InfoDialogPresenter;
import com.evdara.presentation.visit.VisitSuccessPresenter;

/**
 * Exposes a VisitSuccessPresenter as an InfoDialogPresenter through
 * PresentationModule.bindInfoDialogPresenter.
 */
public final class InfoDialogPresenterFactory implements javax.inject.Provider {
  private final PresentationModule module;

  /**
   * Yields the VisitSuccessPresenter, the only argument the module method takes.
   */
  private final javax.inject.Provider<VisitSuccessPresenter> providerProvider;

  /**
   * Keeps references only; the provider is first called in get().
   */
  public InfoDialogPresenterFactory(PresentationModule module,
      javax.inject.Provider<VisitSuccessPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static InfoDialogPresenterFactory create(PresentationModule module,
      javax.inject.Provider<VisitSuccessPresenter> providerProvider) {
    return new InfoDialogPresenterFactory(module, providerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if bindInfoDialogPresenter returns null,
   * so callers never get null back.
   */
  public static InfoDialogPresenter provideVisitPresenter(PresentationModule module,
      VisitSuccessPresenter provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindInfoDialogPresenter(provider));
  }

  @Override
  public InfoDialogPresenter get() {
    // The presenter is resolved on every call, and this class holds no instance between calls.
    return provideVisitPresenter(module, providerProvider.get());
  }
}
