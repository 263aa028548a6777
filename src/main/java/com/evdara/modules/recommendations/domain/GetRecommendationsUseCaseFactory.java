/*
 * Supplies GetRecommendationsUseCase objects to the injection graph from three providers: a
 * RecommendationsRepository, an EventStreamProvider and an EventStreamSource. The constructor and
 * create only store the providers, which are read only when get is called. get pulls one value
 * from each and hands them, in the same order, to newInstance, which calls the use case
 * constructor. Nothing is cached, so each get builds a fresh use case unless the given providers
 * reuse their own instances.
 */
package com.evdara.modules.recommendations.domain;

import com.evdara.recommendations.domain.GetRecommendationsUseCase;
import com.evdara.recommendations.domain.RecommendationsRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

public final class GetRecommendationsUseCaseFactory implements Provider<GetRecommendationsUseCase> {
  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  private final Provider<EventStreamProvider> repositoryProvider;

  private final Provider<EventStreamSource> eventStreamSourceProvider;

  public GetRecommendationsUseCaseFactory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<EventStreamProvider> repositoryProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  public static GetRecommendationsUseCaseFactory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<EventStreamProvider> repositoryProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    return new GetRecommendationsUseCaseFactory(recommendationsRepositoryProvider, repositoryProvider, eventStreamSourceProvider);
  }

  /**
   * Builds the use case straight from ready values, with no provider involved, for callers that
   * already hold all three parts.
   */
  public static GetRecommendationsUseCase newInstance(RecommendationsRepository recommendationsRepository, EventStreamProvider repository, EventStreamSource eventStreamSource) {
    return new GetRecommendationsUseCase(recommendationsRepository, repository, eventStreamSource);
  }

  @Override
  public GetRecommendationsUseCase get() {
    return newInstance(recommendationsRepositoryProvider.get(), repositoryProvider.get(), eventStreamSourceProvider.get());
  }
}
