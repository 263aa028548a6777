/*
 * Builds the ApplicationFeatureFlagProvider from a Context, the BadiApiService and an
 * EventStreamProvider by calling FeatureFlagModule.provideApplicationFeatureFlagProvider. The
 * instance holds the module plus three providers. get() resolves the providers and then routes
 * through the static provideContextResources, so both entry points share the null check.
 */
package com.evdara.di.factory;

import android.content.Context;

	public final class ApplicationFeatureFlagProviderFactory implements javax.inject.Provider {
  private final FeatureFlagModule module;

  /**
   * provider, provider2 and provider3 map, in that order, to the context, API service and stream
   * arguments of the module call.
   */
  private final javax.inject.Provider<Context> provider;

  private final javax.inject.Provider<com.evdara.data.repository.remote.BadiApiService> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider3;

  public ApplicationFeatureFlagProviderFactory(FeatureFlagModule module, javax.inject.Provider<Context> provider,
      javax.inject.Provider<com.evdara.data.repository.remote.BadiApiService> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ApplicationFeatureFlagProviderFactory create(FeatureFlagModule module,
      javax.inject.Provider<Context> provider, javax.inject.Provider<com.evdara.data.repository.remote.BadiApiService> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider3) {
    return new ApplicationFeatureFlagProviderFactory(module, provider, provider2, provider3);
  }

  public static com.evdara.data.behavior.ApplicationFeatureFlagProvider provideContextResources(
      FeatureFlagModule module, Context context, com.evdara.data.repository.remote.BadiApiService badiApiService,
      com.evdara.stream.EventStreamProvider streamProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing null to the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApplicationFeatureFlagProvider(context, badiApiService, streamProvider));
  }

  @Override
  public com.evdara.data.behavior.ApplicationFeatureFlagProvider get() {
    return provideContextResources(module, provider.get(), provider2.get(), provider3.get());
  }
}
