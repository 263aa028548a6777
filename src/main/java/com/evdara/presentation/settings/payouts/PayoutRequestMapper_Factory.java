/*
 * Supplies PayoutRequestMapper objects through the javax.inject Provider interface, with get()
 * delegating to the static create() so both paths build the mapper the same way.
 */
package com.evdara.presentation.settings.payouts;

public final class  PayoutRequestMapper_Factory implements javax.inject.Provider<PayoutRequestMapper> {
  /**
   * The nested holder defers building the shared factory until getInstance() first runs.
   */
  private static final class InstanceHolder {
    private static final PayoutRequestMapper_Factory INSTANCE = new PayoutRequestMapper_Factory();
  }

  public static PayoutRequestMapper_Factory getInstance() {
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
