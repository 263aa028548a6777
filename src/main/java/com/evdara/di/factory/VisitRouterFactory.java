package com.evdara.di.factory;

import com.evdara.presentation.visit.VisitPresenterModel;

/**
 * Needs only the module. Every get() calls PresentationModule.newVisitView again.
 */
public final class VisitRouterFactory implements h.a.a {
  private final PresentationModule module;

  public VisitRouterFactory(PresentationModule module) {
    this.module = module;
  }

  public static VisitRouterFactory create(PresentationModule module) {
    return new VisitRouterFactory(module);
  }

  public static VisitPresenterModel provideVisitRouter(PresentationModule module) {
    return e.b.b_2.d(module.newVisitView());
  }

  @Override
  public VisitPresenterModel get() {
    return provideVisitRouter(module);
  }
}
