/*
 * Supplies PayoutMethodMapper objects through javax.inject.Provider; get and newInstance build a
 * new mapper on each call, while getInstance returns one shared factory.
 */
package com.evdara.data.remote.mapper;

public final class PayoutMethodMapperFactory implements javax.inject.Provider<PayoutMethodMapper> {
  @Override
  public PayoutMethodMapper get() {
    return newInstance();
  }

  public static PayoutMethodMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PayoutMethodMapper newInstance() {
    return new PayoutMethodMapper();
  }

  /**
   * The holder class delays creating the shared factory until getInstance first touches it.
   */
  private static final class InstanceHolder {
    private static final PayoutMethodMapperFactory INSTANCE = new PayoutMethodMapperFactory();
  }
}
