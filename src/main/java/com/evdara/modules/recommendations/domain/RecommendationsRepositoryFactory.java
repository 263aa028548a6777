/*
 * Supplies RecommendationsRepository objects. Each get reads a RecommendationsRemoteDataSource
 * from the stored provider and passes it to the repository constructor through newInstance. No
 * instance is kept, so each get returns a new repository.
 */
package com.evdara.modules.recommendations.domain;

import com.evdara.recommendations.domain.RecommendationsRemoteDataSource;
import com.evdara.recommendations.domain.RecommendationsRepository;
import javax.inject.Provider;

public final class RecommendationsRepositoryFactory implements Provider<RecommendationsRepository> {
  private final Provider<RecommendationsRemoteDataSource> recommendationsRemoteDataSourceProvider;

  public RecommendationsRepositoryFactory(
      Provider<RecommendationsRemoteDataSource> recommendationsRemoteDataSourceProvider) {
    this.recommendationsRemoteDataSourceProvider = recommendationsRemoteDataSourceProvider;
  }

  public static RecommendationsRepositoryFactory create(
      Provider<RecommendationsRemoteDataSource> recommendationsRemoteDataSourceProvider) {
    return new RecommendationsRepositoryFactory(recommendationsRemoteDataSourceProvider);
  }

  public static RecommendationsRepository newInstance(
      RecommendationsRemoteDataSource recommendationsRemoteDataSource) {
    return new RecommendationsRepository(recommendationsRemoteDataSource);
  }

  @Override
  public RecommendationsRepository get() {
    // The data source is fetched here, not when the factory is made, so a provider that creates on
    // demand is only invoked when a repository is actually requested.
    return newInstance(recommendationsRemoteDataSourceProvider.get());
  }
}
