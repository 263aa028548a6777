/*
 * Supplies MonthlyPricesMapper objects, which take no dependencies. get() delegates to create(),
 * which constructs a new mapper per call, and getInstance() returns one factory that the JVM
 * creates on first access.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class MonthlyPricesMapperFactory implements Provider<MonthlyPricesMapper> {
  @Override
  public MonthlyPricesMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final MonthlyPricesMapperFactory INSTANCE = new MonthlyPricesMapperFactory();
  }

  public static MonthlyPricesMapperFactory getInstance() {
    return MonthlyPricesMapperFactory.InstanceHolder.INSTANCE;
  }

  public static MonthlyPricesMapper create() {
    return new MonthlyPricesMapper();
  }
}
