package com.evdara.common.utils;

/**
 * Shared provider, created lazily; every get() call constructs a new CountryNameResolver.
 */
public final class CountryNameResolverProvider implements h.a.a<CountryNameResolver> {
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
