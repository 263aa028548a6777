package com.evdara.di.factory;

import com.evdara.presentation.visit.VisitFeedbackPresenterImpl;
import com.evdara.presentation.visit.VisitFeedbackPresenter;

/**
 * Supplies a VisitFeedbackPresenter by passing a VisitFeedbackPresenterImpl to bindVisitFeedbackView.
 * Each get() asks the provider again.
 */
public final class VisitFeedbackPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<VisitFeedbackPresenterImpl> presenterProvider;

  private final PresentationModule module;

  public VisitFeedbackPresenterFactory(PresentationModule module,
      javax.inject.Provider<VisitFeedbackPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VisitFeedbackPresenter get() {
    return proxyProvideVisitListPresenter(module, presenterProvider.get());
  }

  public static VisitFeedbackPresenterFactory create(PresentationModule module,
      javax.inject.Provider<VisitFeedbackPresenterImpl> presenterProvider) {
    return new VisitFeedbackPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form for callers already holding the presenter. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static VisitFeedbackPresenter proxyProvideVisitListPresenter(PresentationModule instance,
      VisitFeedbackPresenterImpl presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindVisitFeedbackView(presenter));
  }
}
