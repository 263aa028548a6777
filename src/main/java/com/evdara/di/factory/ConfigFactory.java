package com.evdara.di.factory;

import com.evdara.data.behavior.LocalFeatureToggles;

/**
 * Factory for generating a LocalFeatureToggles.
 */
public final class ConfigFactory implements h.a.a {
  private final FeatureFlagModule module;

  public ConfigFactory(FeatureFlagModule module) {
    this.module = module;
  }

  public static ConfigFactory create(FeatureFlagModule module) {
    return new ConfigFactory(module);
  }

  /**
   * Takes no dependencies. The toggles come solely from the module's
   * provideStoreFeatureFlagProvider and pass through e.b.b_2.d.
   */
  public static LocalFeatureToggles provideConfig(FeatureFlagModule module) {
    return e.b.b_2.d(
        module.provideStoreFeatureFlagProvider());
  }

  @Override
  public LocalFeatureToggles get() {
    return provideConfig(module);
  }
}
