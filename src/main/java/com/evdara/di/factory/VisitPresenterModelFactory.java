/*
 * Supplies a VisitPresenterModel straight from the PresentationModule with no other dependencies;
 * get() delegates to the static provideVisitRouter.
 */
package com.evdara.di.factory;

import com.evdara.presentation.visit.VisitPresenterModel;

/**
 * Needs only the module. Every get() calls PresentationModule.newVisitView again.
 */
public final class VisitPresenterModelFactory implements javax.inject.Provider {
  private final PresentationModule module;

  public VisitPresenterModelFactory(PresentationModule module) {
    this.module = module;
  }

  public static VisitPresenterModelFactory create(PresentationModule module) {
    return new VisitPresenterModelFactory(module);
  }

  public static VisitPresenterModel provideVisitRouter(PresentationModule module) {
    // A null from newVisitView is rejected here with a NullPointerException, so get() returns
    // either a model or throws.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.newVisitView());
  }

  @Override
  public VisitPresenterModel get() {
    return provideVisitRouter(module);
  }
}
