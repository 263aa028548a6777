/*
 * Supplies StringListToTypeSetMapper instances through a raw javax.inject.Provider; get() builds a
 * fresh mapper each time through newInstance(), and getInstance() returns one shared provider
 * object.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class StringListToTypeSetMapperProvider implements Provider {

  @Override
  public StringListToTypeSetMapper get() {
    return newInstance();
  }

  public static StringListToTypeSetMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link StringListToTypeSetMapper} constructor.
   */
  public static StringListToTypeSetMapper newInstance() {
    return new StringListToTypeSetMapper();
  }

  /**
   * Lazy holder for the shared provider, initialized once by the JVM.
   */
  private static final class InstanceHolder {
    private static final StringListToTypeSetMapperProvider INSTANCE = new StringListToTypeSetMapperProvider();
  }
}
