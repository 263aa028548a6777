/*
 * Supplies a VisitsApiService by taking a Retrofit from its provider and handing it to the
 * module's provideVisitsApiService. The static method does the same for callers that already hold
 * both values, and either path throws if the module returns null.
 */
package com.evdara.visits.di;

import com.evdara.di.providers.VisitsApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<VisitsApiService> {
  private final VisitsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(VisitsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(VisitsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static VisitsApiService provideApiService(VisitsModule instance, Retrofit retrofitProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitsApiService(retrofitProvider));
  }

  @Override
  public VisitsApiService get() {
    // VisitComponent keeps this factory without DoubleCheck, so every get() fetches Retrofit and
    // calls the module again.
    return provideApiService(module, retrofitProvider.get());
  }
}
