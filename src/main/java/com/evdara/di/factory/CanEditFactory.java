/*
 * Supplies a Boolean from FeatureFlagModule.isDebugBuild, read again on each get() rather than
 * cached.
 */
package com.evdara.di.factory;

import javax.inject.Provider;

public final class CanEditFactory implements Provider<Boolean> {
  private final FeatureFlagModule module;

  public CanEditFactory(FeatureFlagModule module) {
    this.module = module;
  }

  public static CanEditFactory create(FeatureFlagModule module) {
    return new CanEditFactory(module);
  }

  public static boolean provideCanEdit(FeatureFlagModule instance) {
    // A primitive result cannot be null, so, unlike the object bindings, there is no not-null
    // check here.
    return instance.isDebugBuild();
  }

  @Override
  public Boolean get() {
    return provideCanEdit(module);
  }
}
