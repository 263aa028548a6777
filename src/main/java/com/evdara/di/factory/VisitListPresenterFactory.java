package com.evdara.di.factory;

import com.evdara.presentation.visit.VisitFeedbackPresenterImpl;
import com.evdara.presentation.visit.VisitFeedbackView2;

/**
 * Supplies a VisitFeedbackView2 by passing a VisitFeedbackPresenterImpl to newVisitFeedbackView.
 * Each get() asks the provider again.
 */
public final class VisitListPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<VisitFeedbackPresenterImpl> presenterProvider;

  private final VisitModule module;

  public VisitListPresenterFactory(VisitModule module,
      javax.inject.Provider<VisitFeedbackPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VisitFeedbackView2 get() {
    return proxyProvideVisitListPresenter(module, presenterProvider.get());
  }

  public static VisitListPresenterFactory create(VisitModule module,
      javax.inject.Provider<VisitFeedbackPresenterImpl> presenterProvider) {
    return new VisitListPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form for callers already holding the presenter. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static VisitFeedbackView2 proxyProvideVisitListPresenter(VisitModule instance,
      VisitFeedbackPresenterImpl presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newVisitFeedbackView(presenter));
  }
}
