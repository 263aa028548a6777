/*
 * Supplies CountryCodeRequestMapper objects, which need no dependencies. get() and the static
 * newInstance() each construct a new mapper, and getInstance() returns one shared provider.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class CountryCodeRequestMapperProvider implements Provider {

  @Override
  public CountryCodeRequestMapper get() {
    return newInstance();
  }

  public static CountryCodeRequestMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link CountryCodeRequestMapper} constructor.
   */
  public static CountryCodeRequestMapper newInstance() {
    return new CountryCodeRequestMapper();
  }

  /**
   * The JVM initializes this holder only on first access, so the shared provider is created lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final CountryCodeRequestMapperProvider INSTANCE = new CountryCodeRequestMapperProvider();
  }
}
