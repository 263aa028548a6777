/*
 * Hands out a new PaidPlanItemMapper on each get() or newInstance() call; getInstance() returns
 * one shared factory.
 */
package com.evdara.data.mapper.contract;

public final class PaidPlanItemMapperFactory implements javax.inject.Provider<PaidPlanItemMapper> {
  @Override
  public PaidPlanItemMapper get() {
    return newInstance();
  }

  public static PaidPlanItemMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaidPlanItemMapper newInstance() {
    return new PaidPlanItemMapper();
  }

  /**
   * Created on first use of getInstance(), never before.
   */
  private static final class InstanceHolder {
    private static final PaidPlanItemMapperFactory INSTANCE = new PaidPlanItemMapperFactory();
  }
}
