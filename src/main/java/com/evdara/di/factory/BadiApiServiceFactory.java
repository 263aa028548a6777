/*
 * Turns a Retrofit instance into a BadiApiService through RetrofitModule.provideBadiService. get()
 * first pulls the Retrofit from its provider, then passes it with the module to the static helper,
 * which rejects a null result.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.BadiApiService;

public final class BadiApiServiceFactory implements javax.inject.Provider {
  private final RetrofitModule module;

  /**
   * Read lazily: the Retrofit is requested on each get() call, not at construction.
   */
  private final javax.inject.Provider<retrofit2.Retrofit> providerProvider;

  public BadiApiServiceFactory(RetrofitModule module, javax.inject.Provider<retrofit2.Retrofit> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static BadiApiServiceFactory create(RetrofitModule module,
      javax.inject.Provider<retrofit2.Retrofit> providerProvider) {
    return new BadiApiServiceFactory(module, providerProvider);
  }

  public static BadiApiService provideRemoteRepository(RetrofitModule module, retrofit2.Retrofit provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBadiService(provider));
  }

  @Override
  public BadiApiService get() {
    return provideRemoteRepository(module, providerProvider.get());
  }
}
