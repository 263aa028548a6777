package com.evdara.presentation.visit;

import javax.inject.Provider;

/**
 * Every get() returns a new VisitStepperProvider, even though this provider is shared through
 * getInstance().
 */
public final class VisitHelperProvider implements Provider<VisitStepperProvider> {
  @Override
  public VisitStepperProvider get() {
    return newInstance();
  }

  public static VisitHelperProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static VisitStepperProvider newInstance() {
    return new VisitStepperProvider();
  }

  /**
   * Created lazily and once, on first access to the holder class.
   */
  private static final class SingletonHolder {
    private static final VisitHelperProvider INSTANCE = new VisitHelperProvider();
  }
}
