/*
 * Wraps MoveDatesSummaryModule.getView as a provider. The constructor and create only store the
 * module, and each get call asks the module again without caching.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.view.View;

import javax.inject.Provider;

/**
 * Provider of View taken from MoveDatesSummaryModule.getView; the result passes through checkNotNullFromProvides.
 */
public final class ViewFactory implements Provider<View> {
  private final MoveDatesSummaryModule module;

  public ViewFactory(MoveDatesSummaryModule module) {
    this.module = module;
  }

  public static ViewFactory create(MoveDatesSummaryModule module) {
    return new ViewFactory(module);
  }

  public static View provideView(MoveDatesSummaryModule instance) {
    // A null View from the module throws a NullPointerException here rather than reaching the
    // caller.
    return checkNotNullFromProvides(instance.getView());
  }

  @Override
  public View get() {
    return provideView(module);
  }
}
