/*
 * Supplies PlaceAddressMapper objects, which need no dependencies. get() and newInstance() each
 * construct a new mapper. getInstance() returns one provider, which the JVM creates on first
 * access to InstanceHolder.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class PlaceAddressMapperProvider implements Provider {

  @Override
  public PlaceAddressMapper get() {
    return newInstance();
  }

  public static PlaceAddressMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link PlaceAddressMapper} constructor.
   */
  public static PlaceAddressMapper newInstance() {
    return new PlaceAddressMapper();
  }

  private static final class InstanceHolder {
    private static final PlaceAddressMapperProvider INSTANCE = new PlaceAddressMapperProvider();
  }
}
