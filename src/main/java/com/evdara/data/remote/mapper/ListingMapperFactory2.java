package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Every get() returns a new LegalMapper. getInstance() hands out one shared factory.
 */
public final class ListingMapperFactory2 implements Provider<LegalMapper> {
  @Override
  public LegalMapper get() {
    return create();
  }

  /**
   * Lazy holder: INSTANCE is created on the first getInstance() call and is not replaced
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ListingMapperFactory2 INSTANCE = new ListingMapperFactory2();
  }

  public static ListingMapperFactory2 getInstance() {
    return ListingMapperFactory2.InstanceHolder.INSTANCE;
  }

  public static LegalMapper create() {
    return new LegalMapper();
  }
}
