/*
 * Provider for PlaceToAddressMapper: get delegates to newInstance, so each call yields a new
 * mapper, while getInstance shares one factory that is created when the holder class first loads.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class PlaceToAddressMapperFactory implements Provider<PlaceToAddressMapper> {
  @Override
  public PlaceToAddressMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PlaceToAddressMapperFactory INSTANCE = new PlaceToAddressMapperFactory();
  }

  public static PlaceToAddressMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceToAddressMapper newInstance() {
    return new PlaceToAddressMapper();
  }
}
