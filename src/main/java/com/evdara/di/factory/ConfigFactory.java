package com.evdara.di.factory;

import com.evdara.data.behavior.LocalFeatureToggles;

/**
 * Factory for generating a LocalFeatureToggles.
 */
public final class ConfigFactory implements javax.inject.Provider {
  private final FeatureFlagModule module;

  public ConfigFactory(FeatureFlagModule module) {
    this.module = module;
  }

  public static ConfigFactory create(FeatureFlagModule module) {
    return new ConfigFactory(module);
  }

  /**
   * Takes no dependencies. The toggles come solely from the module's
   * provideStoreFeatureFlagProvider and pass through Preconditions.checkNotNullFromProvides.
   */
  public static LocalFeatureToggles provideConfig(FeatureFlagModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideStoreFeatureFlagProvider());
  }

  @Override
  public LocalFeatureToggles get() {
    return provideConfig(module);
  }
}
