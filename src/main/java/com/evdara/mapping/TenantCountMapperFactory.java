/*
 * Returns a new TenantCountMapper from each get(); getInstance hands back one shared factory,
 * which is created only once the nested Holder class is first touched.
 */
package com.evdara.mapping;

public final class TenantCountMapperFactory implements javax.inject.Provider {
  public static TenantCountMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static TenantCountMapper newInstance() {
    return new TenantCountMapper();
  }

  @Override
  public TenantCountMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final TenantCountMapperFactory INSTANCE = new TenantCountMapperFactory();
  }
}
