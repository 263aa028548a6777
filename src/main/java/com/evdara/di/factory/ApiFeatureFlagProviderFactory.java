/*
 * Creates the ApiFeatureFlagProvider from an Android Context, the BadiApiService and an
 * EventStreamProvider through FeatureFlagModule.provideApiFeatureFlagProvider. The instance holds
 * the module and three providers. get() does not call the module directly but routes through the
 * static provideSessionRepository, so both entry points share one null check.
 */
package com.evdara.di.factory;

import android.content.Context;
import com.evdara.stream.EventStreamProvider;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.behavior.ApiFeatureFlagProvider;
import javax.inject.Provider;

public final class ApiFeatureFlagProviderFactory implements Provider<ApiFeatureFlagProvider> {
  private final FeatureFlagModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<BadiApiService> remoteRepositoryProvider;
  
  private final Provider<EventStreamProvider> settingsProvider;
  
  public ApiFeatureFlagProviderFactory(FeatureFlagModule paramFeatureFlagModule, Provider<Context> contextProvider, Provider<BadiApiService> remoteRepositoryProvider, Provider<EventStreamProvider> settingsProvider) {
    this.module = paramFeatureFlagModule;
    this.contextProvider = contextProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }
  
  public static ApiFeatureFlagProviderFactory create(FeatureFlagModule paramFeatureFlagModule, Provider<Context> contextProvider, Provider<BadiApiService> remoteRepositoryProvider, Provider<EventStreamProvider> settingsProvider) {
    return new ApiFeatureFlagProviderFactory(paramFeatureFlagModule, contextProvider, remoteRepositoryProvider, settingsProvider);
  }
  
  /**
   * Usable directly when all three dependencies are already resolved. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException instead of passing it on.
   */
  public static ApiFeatureFlagProvider provideSessionRepository(FeatureFlagModule paramFeatureFlagModule, Context paramContext, BadiApiService paramBadiApiService, EventStreamProvider paramEventStreamProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramFeatureFlagModule.provideApiFeatureFlagProvider(paramContext, paramBadiApiService, paramEventStreamProvider));
  }
  
  @Override
  public ApiFeatureFlagProvider get() {
    // Providers are resolved in argument order, context first. A fresh set of values is fetched on
    // every get(), and nothing is stored between calls.
    return provideSessionRepository(this.module, this.contextProvider.get(), this.remoteRepositoryProvider.get(), this.settingsProvider.get());
  }
}
