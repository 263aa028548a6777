/*
 * Provider that hands out a new AmenityIconMapping on every get call. The one shared provider
 * instance is created lazily, through a static holder class, on the first getInstance call.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class AmenityIconMappingProvider implements Provider<AmenityIconMapping> {
  public static AmenityIconMappingProvider getInstance() {
    return AmenityIconMappingProviderHolder.INSTANCE;
  }

  public static AmenityIconMapping create() {
    return new AmenityIconMapping();
  }

  @Override
  public AmenityIconMapping get() {
    return create();
  }

  private static final class AmenityIconMappingProviderHolder {
    private static final AmenityIconMappingProvider INSTANCE = new AmenityIconMappingProvider();
  }
}
