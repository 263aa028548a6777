/*
 * Lets injection code obtain a new StringToOptionMapper per get() call, with getInstance()
 * returning a single shared provider held in a lazily loaded nested class.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class StringToOptionMapperProvider implements Provider {

  @Override
  public StringToOptionMapper get() {
    // No caching here: every call constructs a new mapper.
    return newInstance();
  }

  public static StringToOptionMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link StringToOptionMapper} constructor.
   */
  public static StringToOptionMapper newInstance() {
    return new StringToOptionMapper();
  }

  private static final class InstanceHolder {
    private static final StringToOptionMapperProvider INSTANCE = new StringToOptionMapperProvider();
  }
}
