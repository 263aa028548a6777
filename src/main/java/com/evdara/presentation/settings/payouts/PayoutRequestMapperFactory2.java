package com.evdara.presentation.settings.payouts;

public final class  PayoutRequestMapperFactory2 implements javax.inject.Provider<PayoutRequestMapper> {
  private static final class InstanceHolder {
    private static final PayoutRequestMapperFactory2 INSTANCE = new PayoutRequestMapperFactory2();
  }

  public static PayoutRequestMapperFactory2 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new mapper; only the factory is shared.
   */
  public static PayoutRequestMapper create() {
    return new PayoutRequestMapper();
  }

  @Override
  public PayoutRequestMapper get() {
    return create();
  }
}
