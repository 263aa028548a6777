package com.evdara.modules.recommendations.domain;

/**
 * Creates a new RecommendationsRepository on each get(), around whatever data source the provider
 * returns at that moment.
 */
public final class RecommendationsRepositoryFactory implements h.a.a<RecommendationsRepository> {
  private final h.a.a<RecommendationsRemoteDataSource> recommendationsRemoteDataSourceProvider;

  public RecommendationsRepositoryFactory(
      h.a.a<RecommendationsRemoteDataSource> recommendationsRemoteDataSourceProvider) {
    this.recommendationsRemoteDataSourceProvider = recommendationsRemoteDataSourceProvider;
  }

  public static RecommendationsRepositoryFactory create(
      h.a.a<RecommendationsRemoteDataSource> recommendationsRemoteDataSourceProvider) {
    return new RecommendationsRepositoryFactory(recommendationsRemoteDataSourceProvider);
  }

  public static RecommendationsRepository newInstance(
      RecommendationsRemoteDataSource recommendationsRemoteDataSource) {
    return new RecommendationsRepository(recommendationsRemoteDataSource);
  }

  @Override
  public RecommendationsRepository get() {
    // The data source provider is queried on every call. Nothing is cached in this class.
    return newInstance(recommendationsRemoteDataSourceProvider.get());
  }
}
