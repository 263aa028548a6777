/*
 * Supplies a Boolean read from FeatureFlagModule.isProguardRelease, calling it again on every
 * get().
 */
package com.evdara.di.factory;

import javax.inject.Provider;

public final class CanDeleteFactory implements Provider<Boolean> {
  private final FeatureFlagModule module;

  public CanDeleteFactory(FeatureFlagModule module) {
    this.module = module;
  }

  public static CanDeleteFactory create(FeatureFlagModule module) {
    return new CanDeleteFactory(module);
  }

  public static boolean provideCanDelete(FeatureFlagModule instance) {
    // The result is a primitive, so no null check is made; get() boxes it into a Boolean.
    return instance.isProguardRelease();
  }

  @Override
  public Boolean get() {
    return provideCanDelete(module);
  }
}
