/*
 * Provider for PayoutMethodStore. The factory itself is a lazily created singleton held in
 * InstanceHolder, while each get() or create() returns a new, empty store.
 */
package com.evdara.presentation.settings.payouts;

public final class  PayoutMethodStoreFactory implements javax.inject.Provider<com.evdara.presentation.settings.payouts.PayoutMethodStore> {
  private static final class InstanceHolder {
    private static final PayoutMethodStoreFactory INSTANCE = new PayoutMethodStoreFactory();
  }

  public static PayoutMethodStoreFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PayoutMethodStore create() {
    return new PayoutMethodStore();
  }

  @Override
  public PayoutMethodStore get() {
    return create();
  }
}
