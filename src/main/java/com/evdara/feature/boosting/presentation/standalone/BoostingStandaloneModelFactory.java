/*
 * Hands out a new BoostingStandaloneModel on every get() or create() call, while the factory
 * itself is one shared instance.
 */
package com.evdara.feature.boosting.presentation.standalone;

import javax.inject.Provider;

public final class BoostingStandaloneModelFactory implements Provider<BoostingStandaloneModel> {
  /**
   * The holder class is loaded only when getInstance() is first called, so INSTANCE is built once,
   * on first use, by Java class initialization.
   */
  private static final class InstanceHolder {
    private static final BoostingStandaloneModelFactory INSTANCE = new BoostingStandaloneModelFactory();
  }

  public static BoostingStandaloneModel create() {
    return new BoostingStandaloneModel();
  }

  public static BoostingStandaloneModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public BoostingStandaloneModel get() {
    return create();
  }
}
