/*
 * Provides a freshly constructed StringToStatusMapper on every get(); the provider object itself
 * is shared, created lazily the first time getInstance() is called.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class StringToStatusMapperProvider implements Provider {

  @Override
  public StringToStatusMapper get() {
    return newInstance();
  }

  public static StringToStatusMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link StringToStatusMapper} constructor.
   */
  public static StringToStatusMapper newInstance() {
    return new StringToStatusMapper();
  }

  /**
   * JVM class initialization runs this field initializer once.
   */
  private static final class InstanceHolder {
    private static final StringToStatusMapperProvider INSTANCE = new StringToStatusMapperProvider();
  }
}
