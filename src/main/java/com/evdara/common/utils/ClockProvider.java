/*
 * Provides Clock objects for injection: every get call builds a new Clock, while getInstance
 * returns one shared provider.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class ClockProvider implements Provider {

  public static ClockProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static Clock createClock() {
    return new Clock();
  }

  @Override
  public Clock get() {
    return createClock();
  }

  private static final class SingletonHolder {
    private static final ClockProvider INSTANCE = new ClockProvider();
  }
}
