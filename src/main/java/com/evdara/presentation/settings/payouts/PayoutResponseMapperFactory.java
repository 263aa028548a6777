/*
 * Provider for PayoutResponseMapper. The factory is a lazily created singleton held in
 * InstanceHolder, and each get() or create() returns a new mapper, which has no fields.
 */
package com.evdara.presentation.settings.payouts;

public final class  PayoutResponseMapperFactory implements javax.inject.Provider<PayoutResponseMapper> {
  private static final class InstanceHolder {
    private static final PayoutResponseMapperFactory INSTANCE = new PayoutResponseMapperFactory();
  }

  public static PayoutResponseMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PayoutResponseMapper create() {
    return new PayoutResponseMapper();
  }

  @Override
  public PayoutResponseMapper get() {
    return create();
  }
}
