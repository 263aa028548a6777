package com.evdara.di.factory;

import static e.b.b_2.d;

import android.view.View;

import javax.inject.Provider;

/**
 * Provider of View taken from MoveDatesSummaryModule.getView; the result passes through d.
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
    return d(instance.getView());
  }

  @Override
  public View get() {
    return provideView(module);
  }
}
