/*
 * Hands out BedTypeMapper objects for dependency injection; get and createBedTypeMapper both build
 * a fresh mapper on each call, so callers never share one.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class BedTypeMapperProvider implements Provider {

  public static BedTypeMapperProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BedTypeMapper createBedTypeMapper() {
    return new BedTypeMapper();
  }

  @Override
  public BedTypeMapper get() {
    return createBedTypeMapper();
  }

  private static final class SingletonHolder {
    private static final BedTypeMapperProvider INSTANCE = new BedTypeMapperProvider();
  }
}
