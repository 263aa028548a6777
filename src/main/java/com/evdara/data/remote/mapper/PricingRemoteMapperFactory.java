/*
 * Provides PricingRemoteMapper objects. A shared, lazily created factory comes from getInstance,
 * and create or get returns a new mapper per call.
 */
package com.evdara.data.remote.mapper;

public final class PricingRemoteMapperFactory implements javax.inject.Provider {
  public static PricingRemoteMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PricingRemoteMapper create() {
    return new PricingRemoteMapper();
  }

  @Override
  public PricingRemoteMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final PricingRemoteMapperFactory INSTANCE = new PricingRemoteMapperFactory();
  }
}
