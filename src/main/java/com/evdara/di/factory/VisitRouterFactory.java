package com.evdara.di.factory;

import com.evdara.presentation.visit.VisitPresenterModel;

/**
 * Needs only the module. Every get() calls PresentationModule.newVisitView again.
 */
public final class VisitRouterFactory implements javax.inject.Provider {
  private final PresentationModule module;

  public VisitRouterFactory(PresentationModule module) {
    this.module = module;
  }

  public static VisitRouterFactory create(PresentationModule module) {
    return new VisitRouterFactory(module);
  }

  public static VisitPresenterModel provideVisitRouter(PresentationModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.newVisitView());
  }

  @Override
  public VisitPresenterModel get() {
    return provideVisitRouter(module);
  }
}
