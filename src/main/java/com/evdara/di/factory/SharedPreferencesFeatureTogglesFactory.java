/*
 * Creates SharedPreferencesFeatureToggles from a Context. get() resolves the Context and delegates
 * to provideLocalization, the single place where FeatureFlagModule is called and its result is
 * null-checked.
 */
package com.evdara.di.factory;

import android.content.Context;
import com.evdara.data.behavior.SharedPreferencesFeatureToggles;
import javax.inject.Provider;

/**
 * SharedPreferencesFeatureToggles needs a Context, which is taken from provider1 on every get().
 * The module's provideRuntimeFeatureFlagProvider is asked again each time.
 */
public final class SharedPreferencesFeatureTogglesFactory implements Provider<SharedPreferencesFeatureToggles> {
  private final FeatureFlagModule module;

  /**
   * Supplies the Context handed to provideRuntimeFeatureFlagProvider. It is not read at
   * construction, only inside get().
   */
  private final Provider<Context> provider1;

  public SharedPreferencesFeatureTogglesFactory(FeatureFlagModule module, Provider<Context> provider1) {
    this.module = module;
    this.provider1 = provider1;
  }

  public static SharedPreferencesFeatureTogglesFactory create(FeatureFlagModule module, Provider<Context> provider1) {
    return new SharedPreferencesFeatureTogglesFactory(module, provider1);
  }

  public static SharedPreferencesFeatureToggles provideLocalization(FeatureFlagModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRuntimeFeatureFlagProvider(context));
  }

  @Override
  public SharedPreferencesFeatureToggles get() {
    return provideLocalization(module, provider1.get());
  }
}
