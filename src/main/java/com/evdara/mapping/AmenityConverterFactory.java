/*
 * Supplies AmenityConverter objects: getInstance hands out one shared factory that the nested
 * holder class creates on first use, and both get and newInstance return a new converter on each
 * call.
 */
package com.evdara.mapping;

import javax.inject.Provider;

public final class AmenityConverterFactory implements Provider<AmenityConverter> {
  public static AmenityConverterFactory getInstance() {
    return AmenityConverterFactory.InstanceHolder.INSTANCE;
  }

  public static AmenityConverter newInstance() {
    return new AmenityConverter();
  }

  @Override
  public AmenityConverter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AmenityConverterFactory INSTANCE = new AmenityConverterFactory();
  }
}
