/*
 * Supplies PremiumPlanCategoryMapper objects through a shared factory, or directly through the
 * static newInstance.
 */
package com.evdara.data.mapper.contract;

public final class PremiumPlanCategoryMapperFactory implements javax.inject.Provider<PremiumPlanCategoryMapper> {
  /**
   * Only the factory is a singleton. Every get() returns a new PremiumPlanCategoryMapper.
   */
  @Override
  public PremiumPlanCategoryMapper get() {
    return newInstance();
  }

  public static PremiumPlanCategoryMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumPlanCategoryMapper newInstance() {
    return new PremiumPlanCategoryMapper();
  }

  /**
   * The JVM initializes this holder only when getInstance first reads INSTANCE, so creation is
   * lazy, happens once and needs no lock.
   */
  private static final class InstanceHolder {
    private static final PremiumPlanCategoryMapperFactory INSTANCE = new PremiumPlanCategoryMapperFactory();
  }
}
