/*
 * Provider that returns a fresh CountryNameResolver from each get. getInstance gives the one
 * shared provider, built the first time the nested holder class is loaded.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class CountryNameResolverProvider implements Provider<CountryNameResolver> {
  public static CountryNameResolverProvider getInstance() {
    return CountryNameResolverProviderHolder.INSTANCE;
  }

  public static CountryNameResolver create() {
    return new CountryNameResolver();
  }

  @Override
  public CountryNameResolver get() {
    return create();
  }

  private static final class CountryNameResolverProviderHolder {
    private static final CountryNameResolverProvider INSTANCE = new CountryNameResolverProvider();
  }
}
