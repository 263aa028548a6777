/*
 * Supplies VisitFeedbackState through Provider. get() and newInstance() create a new state on each
 * call, and getInstance() returns the single provider kept by its holder class.
 */
package com.evdara.presentation.visit;

import javax.inject.Provider;

public final class VisitFeedbackStateProvider implements Provider<VisitFeedbackState> {
  @Override
  public VisitFeedbackState get() {
    return newInstance();
  }

  public static VisitFeedbackStateProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static VisitFeedbackState newInstance() {
    return new VisitFeedbackState();
  }

  private static final class SingletonHolder {
    private static final VisitFeedbackStateProvider INSTANCE = new VisitFeedbackStateProvider();
  }
}
