/*
 * Supplies GenderMapper objects, which need no dependencies. get() and newInstance() each
 * construct a new mapper. getInstance() returns one provider, which the JVM creates lazily inside
 * InstanceHolder.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class GenderMapperProvider implements Provider {

  @Override
  public GenderMapper get() {
    return newInstance();
  }

  public static GenderMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link GenderMapper} constructor.
   */
  public static GenderMapper newInstance() {
    return new GenderMapper();
  }

  private static final class InstanceHolder {
    private static final GenderMapperProvider INSTANCE = new GenderMapperProvider();
  }
}
