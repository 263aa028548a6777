/*
 * Assembles a FeatureFlagManager from two boolean switches and four flag sources:
 * SharedPreferencesFeatureToggles, LocalFeatureToggles, ApiFeatureFlagProvider and
 * ApplicationFeatureFlagProvider. The constructor stores the module and six providers. get()
 * resolves each provider in field order, unboxes the two Boolean values, and passes everything to
 * the static providePreference, which calls FeatureFlagModule.provideFeatureFlagProvider. No
 * result is kept between calls.
 */
package com.evdara.di.factory;

import com.evdara.data.behavior.ApiFeatureFlagProvider;
import com.evdara.data.behavior.ApplicationFeatureFlagProvider;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.behavior.LocalFeatureToggles;
import com.evdara.data.behavior.SharedPreferencesFeatureToggles;
import javax.inject.Provider;

public final class FeatureFlagManagerFactory implements Provider<FeatureFlagManager> {
  private final FeatureFlagModule module;
  
  /**
   * Feeds the first boolean argument, and visibleProvider feeds the second. Both are
   * Provider<Boolean>, so swapping them in the constructor, create or get() still compiles and
   * silently exchanges the two switches.
   */
  private final Provider<Boolean> enabledProvider;
  
  private final Provider<Boolean> visibleProvider;
  
  private final Provider<SharedPreferencesFeatureToggles> hostProvider;
  
  private final Provider<LocalFeatureToggles> guestProvider;
  
  private final Provider<ApiFeatureFlagProvider> settingsProvider;
  
  private final Provider<ApplicationFeatureFlagProvider> cacheProvider;
  
  public FeatureFlagManagerFactory(FeatureFlagModule paramFeatureFlagModule, Provider<Boolean> enabledProvider, Provider<Boolean> visibleProvider, Provider<SharedPreferencesFeatureToggles> hostProvider, Provider<LocalFeatureToggles> guestProvider, Provider<ApiFeatureFlagProvider> settingsProvider, Provider<ApplicationFeatureFlagProvider> cacheProvider) {
    this.module = paramFeatureFlagModule;
    this.enabledProvider = enabledProvider;
    this.visibleProvider = visibleProvider;
    this.hostProvider = hostProvider;
    this.guestProvider = guestProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static FeatureFlagManagerFactory create(FeatureFlagModule paramFeatureFlagModule, Provider<Boolean> enabledProvider, Provider<Boolean> visibleProvider, Provider<SharedPreferencesFeatureToggles> hostProvider, Provider<LocalFeatureToggles> guestProvider, Provider<ApiFeatureFlagProvider> settingsProvider, Provider<ApplicationFeatureFlagProvider> cacheProvider) {
    return new FeatureFlagManagerFactory(paramFeatureFlagModule, enabledProvider, visibleProvider, hostProvider, guestProvider, settingsProvider, cacheProvider);
  }
  
  /**
   * Takes primitive booleans, so any unboxing happens in the caller. A null result from
   * provideFeatureFlagProvider makes checkNotNullFromProvides throw NullPointerException.
   */
  public static FeatureFlagManager providePreference(FeatureFlagModule paramFeatureFlagModule, boolean paramBoolean1, boolean paramBoolean2, SharedPreferencesFeatureToggles paramSharedPreferencesFeatureToggles, LocalFeatureToggles paramLocalFeatureToggles, ApiFeatureFlagProvider paramApiFeatureFlagProvider, ApplicationFeatureFlagProvider paramApplicationFeatureFlagProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramFeatureFlagModule.provideFeatureFlagProvider(paramBoolean1, paramBoolean2, paramSharedPreferencesFeatureToggles, paramLocalFeatureToggles, paramApiFeatureFlagProvider, paramApplicationFeatureFlagProvider));
  }
  
  @Override
  public FeatureFlagManager get() {
    // booleanValue() throws NullPointerException if either Boolean provider yields null. Arguments
    // are evaluated left to right, so in that case the later providers are not asked and the
    // module is never called.
    return providePreference(this.module, this.enabledProvider.get().booleanValue(), this.visibleProvider.get().booleanValue(), this.hostProvider.get(), this.guestProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
