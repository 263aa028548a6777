package com.evdara.modules.recommendations.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Builds a new GetRecommendationsUseCase on each get() from the three providers given at
 * construction. It never keeps an instance of its own.
 */
public final class GetRecommendationsUseCaseFactory implements h.a.a<GetRecommendationsUseCase> {
  private final h.a.a<RecommendationsRepository> recommendationsRepositoryProvider;

  private final h.a.a<EventStreamProvider> repositoryProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  public GetRecommendationsUseCaseFactory(
      h.a.a<RecommendationsRepository> recommendationsRepositoryProvider,
      h.a.a<EventStreamProvider> repositoryProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  public static GetRecommendationsUseCaseFactory create(
      h.a.a<RecommendationsRepository> recommendationsRepositoryProvider,
      h.a.a<EventStreamProvider> repositoryProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new GetRecommendationsUseCaseFactory(recommendationsRepositoryProvider, repositoryProvider, eventStreamSourceProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies. Arguments go in constructor
   * order: repository, stream provider, stream source.
   */
  public static GetRecommendationsUseCase newInstance(RecommendationsRepository recommendationsRepository, EventStreamProvider repository, EventStreamSource eventStreamSource) {
    return new GetRecommendationsUseCase(recommendationsRepository, repository, eventStreamSource);
  }

  @Override
  public GetRecommendationsUseCase get() {
    // Every provider is asked again on each call, so whether instances are shared depends only on
    // those providers.
    return newInstance(recommendationsRepositoryProvider.get(), repositoryProvider.get(), eventStreamSourceProvider.get());
  }
}
