/*
 * Provides PaidPlanPricingMapper objects, a new one per get() or newInstance() call, through one
 * shared factory from getInstance().
 */
package com.evdara.data.mapper.contract;

public final class PaidPlanPricingMapperFactory implements javax.inject.Provider<PaidPlanPricingMapper> {
  @Override
  public PaidPlanPricingMapper get() {
    return newInstance();
  }

  public static PaidPlanPricingMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaidPlanPricingMapper newInstance() {
    return new PaidPlanPricingMapper();
  }

  /**
   * Class initialization runs once, on the first getInstance() call, creating the factory.
   */
  private static final class InstanceHolder {
    private static final PaidPlanPricingMapperFactory INSTANCE = new PaidPlanPricingMapperFactory();
  }
}
