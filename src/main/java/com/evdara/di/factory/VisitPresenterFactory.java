package com.evdara.di.factory;

import com.evdara.presentation.visit.InfoDialogPresenter;
import com.evdara.presentation.visit.VisitSuccessPresenter;

/**
 * Exposes a VisitSuccessPresenter as an InfoDialogPresenter through
 * PresentationModule.provideInfoDialogPresenter.
 */
public final class VisitPresenterFactory implements h.a.a {
  private final PresentationModule module;

  private final h.a.a<VisitSuccessPresenter> providerProvider;

  public VisitPresenterFactory(PresentationModule module,
      h.a.a<VisitSuccessPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static VisitPresenterFactory create(PresentationModule module,
      h.a.a<VisitSuccessPresenter> providerProvider) {
    return new VisitPresenterFactory(module, providerProvider);
  }

  public static InfoDialogPresenter provideVisitPresenter(PresentationModule module,
      VisitSuccessPresenter provider) {
    return e.b.b_2.d(module.provideInfoDialogPresenter(provider));
  }

  @Override
  public InfoDialogPresenter get() {
    // The presenter is resolved on every call, and this class holds no instance between calls.
    return provideVisitPresenter(module, providerProvider.get());
  }
}
