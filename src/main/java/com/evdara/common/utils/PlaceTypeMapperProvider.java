/*
 * Provides PlaceTypeMapper objects via the injection Provider interface: get delegates to the
 * static factory, which returns a new mapper each time, and getInstance yields one shared
 * provider.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class PlaceTypeMapperProvider implements Provider {

  public static PlaceTypeMapperProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PlaceTypeMapper createPlaceTypeMapper() {
    return new PlaceTypeMapper();
  }

  @Override
  public PlaceTypeMapper get() {
    return createPlaceTypeMapper();
  }

  private static final class SingletonHolder {
    private static final PlaceTypeMapperProvider INSTANCE = new PlaceTypeMapperProvider();
  }
}
