/*
 * One shared factory lives in a holder class created on first use, while get and newInstance
 * return a new MainSchedulerProvider on every call; its getStream returns the RxJava io scheduler.
 */
package com.evdara.scheduler;

public final class MainSchedulerProviderFactory implements javax.inject.Provider {
  public static MainSchedulerProviderFactory getInstance() {
      return SingletonHolder.instance;
  }

  public static MainSchedulerProvider newInstance() {
    return new MainSchedulerProvider();
  }

  @Override
  public MainSchedulerProvider get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final MainSchedulerProviderFactory instance = new MainSchedulerProviderFactory();
  }

}
