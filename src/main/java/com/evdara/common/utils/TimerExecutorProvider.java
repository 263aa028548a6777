/*
 * Provides TimerExecutor objects for injection; get forwards to createTimerExecutor, which builds
 * a new executor per call, and the nested holder creates the shared provider on first use.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class TimerExecutorProvider implements Provider {

  public static TimerExecutorProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static TimerExecutor createTimerExecutor() {
    return new TimerExecutor();
  }

  @Override
  public TimerExecutor get() {
    return createTimerExecutor();
  }

  private static final class SingletonHolder {
    private static final TimerExecutorProvider INSTANCE = new TimerExecutorProvider();
  }
}
