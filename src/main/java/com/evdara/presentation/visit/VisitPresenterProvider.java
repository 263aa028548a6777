package com.evdara.presentation.visit;

import javax.inject.Provider;

/**
 * Each get() returns a new VisitFeedbackState. Only this provider is a singleton.
 */
public final class VisitPresenterProvider implements Provider<VisitFeedbackState> {
  @Override
  public VisitFeedbackState get() {
    return newInstance();
  }

  public static VisitPresenterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static VisitFeedbackState newInstance() {
    return new VisitFeedbackState();
  }

  /**
   * The JVM initializes this holder lazily on first use and only once.
   */
  private static final class SingletonHolder {
    private static final VisitPresenterProvider INSTANCE = new VisitPresenterProvider();
  }
}
