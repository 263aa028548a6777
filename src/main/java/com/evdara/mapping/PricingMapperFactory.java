/*
 * Supplies PricingMapper objects: getInstance returns one shared factory built lazily by the
 * holder class, and get or newInstance create a new mapper on every call.
 */
package com.evdara.mapping;

import javax.inject.Provider;

public final class PricingMapperFactory implements Provider<PricingMapper> {
  public static PricingMapperFactory getInstance() {
    return PricingMapperFactory.InstanceHolder.INSTANCE;
  }

  public static PricingMapper newInstance() {
    return new PricingMapper();
  }

  @Override
  public PricingMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PricingMapperFactory INSTANCE = new PricingMapperFactory();
  }
}
