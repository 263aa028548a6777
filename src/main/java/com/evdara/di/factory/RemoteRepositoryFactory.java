package com.evdara.di.factory;

import com.evdara.data.repository.remote.BadiApiService;

/**
 * Turns a retrofit2.Retrofit into a BadiApiService through RetrofitModule.createApiService.
 */
public final class RemoteRepositoryFactory implements h.a.a {
  private final RetrofitModule module;

  private final h.a.a<retrofit2.Retrofit> providerProvider;

  public RemoteRepositoryFactory(RetrofitModule module, h.a.a<retrofit2.Retrofit> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RemoteRepositoryFactory create(RetrofitModule module,
      h.a.a<retrofit2.Retrofit> providerProvider) {
    return new RemoteRepositoryFactory(module, providerProvider);
  }

  public static BadiApiService provideRemoteRepository(RetrofitModule module, retrofit2.Retrofit provider) {
    return e.b.b_2.d(module.createApiService(provider));
  }

  @Override
  public BadiApiService get() {
    // A Retrofit is requested and createApiService runs on every call, and this class caches
    // neither.
    return provideRemoteRepository(module, providerProvider.get());
  }
}
