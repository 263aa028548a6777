/*
 * Supplies PaidPlanAdditionalInfoMapper objects to the injector: every get() or newInstance() call
 * constructs a new mapper, and getInstance() returns the same factory object each time.
 */
package com.evdara.data.mapper.contract;

public final class PaidPlanAdditionalInfoMapperFactory implements javax.inject.Provider<PaidPlanAdditionalInfoMapper> {
  @Override
  public PaidPlanAdditionalInfoMapper get() {
    return newInstance();
  }

  public static PaidPlanAdditionalInfoMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaidPlanAdditionalInfoMapper newInstance() {
    return new PaidPlanAdditionalInfoMapper();
  }

  /**
   * The JVM initializes this class once, on first access, so INSTANCE is built exactly one time.
   */
  private static final class InstanceHolder {
    private static final PaidPlanAdditionalInfoMapperFactory INSTANCE = new PaidPlanAdditionalInfoMapperFactory();
  }
}
