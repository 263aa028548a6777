/*
 * Returns a fresh BoostingUpsellState from every get() or create() call, while the factory object
 * is a single shared instance.
 */
package com.evdara.feature.boosting.presentation.upsell;

import javax.inject.Provider;

public final class BoostingUpsellModelFactory implements Provider<BoostingUpsellState> {
  /**
   * INSTANCE is created once, when getInstance() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BoostingUpsellModelFactory INSTANCE = new BoostingUpsellModelFactory();
  }

  public static BoostingUpsellState create() {
    return new BoostingUpsellState();
  }

  public static BoostingUpsellModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public BoostingUpsellState get() {
    return create();
  }
}
