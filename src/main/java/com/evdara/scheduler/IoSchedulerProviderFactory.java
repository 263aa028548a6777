/*
 * One shared factory lives in a holder class created on first use, while get and newInstance build
 * a new IoSchedulerProvider on every call; its getStream returns the Android main-thread
 * scheduler.
 */
package com.evdara.scheduler;

public final class IoSchedulerProviderFactory implements javax.inject.Provider {
  public static IoSchedulerProviderFactory getInstance() {
      return SingletonHolder.instance;
  }

  public static IoSchedulerProvider newInstance() {
    return new IoSchedulerProvider();
  }

  @Override
  public IoSchedulerProvider get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final IoSchedulerProviderFactory instance = new IoSchedulerProviderFactory();
  }

}
