/*
 * Produces RecommendationsApiService from a Retrofit instance drawn from the stored provider on
 * each get(). The service comes from the companion object's provideRecommendationsApi in
 * RecommendationsModule, and the result passes through Dagger's null check before it is returned.
 */
package com.evdara.recommendations.di;

import com.evdara.recommendations.data.RecommendationsApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RecommendationsApiServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public RecommendationsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationsApiService  get() {
    return provideRemoteDataSource(retrofitProvider.get());
  }

  public static RecommendationsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RecommendationsApiServiceFactory(retrofitProvider);
  }

  public static RecommendationsApiService provideRemoteDataSource(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RecommendationsModule.Companion.provideRecommendationsApi(retrofit));
  }
}
