/*
 * Supplies VisitStepperProvider objects. get() and newInstance() construct a new one per call, and
 * getInstance() returns a single factory created when its holder class first loads.
 */
package com.evdara.presentation.visit;

import javax.inject.Provider;

public final class VisitStepperProviderFactory implements Provider<VisitStepperProvider> {
  @Override
  public VisitStepperProvider get() {
    return newInstance();
  }

  public static VisitStepperProviderFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static VisitStepperProvider newInstance() {
    return new VisitStepperProvider();
  }

  private static final class SingletonHolder {
    private static final VisitStepperProviderFactory INSTANCE = new VisitStepperProviderFactory();
  }
}
