package com.evdara.modules.recommendations.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Same shape as the recommendations use case factory: one new SendRecommendationReplyUseCase per
 * get(), with no caching here.
 */
public final class SendRecommendationReplyUseCaseFactory implements h.a.a<SendRecommendationReplyUseCase> {
  private final h.a.a<RecommendationsRepository> recommendationsRepositoryProvider;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  public SendRecommendationReplyUseCaseFactory(
      h.a.a<RecommendationsRepository> recommendationsRepositoryProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  public static SendRecommendationReplyUseCaseFactory create(
      h.a.a<RecommendationsRepository> recommendationsRepositoryProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new SendRecommendationReplyUseCaseFactory(recommendationsRepositoryProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Argument order must match the use case constructor: repository, stream provider, stream
   * source.
   */
  public static SendRecommendationReplyUseCase newInstance(RecommendationsRepository recommendationsRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new SendRecommendationReplyUseCase(recommendationsRepository, eventStreamProvider, eventStreamSource);
  }

  @Override
  public SendRecommendationReplyUseCase get() {
    // All three providers are read on each call, so sharing of the repository or streams between
    // instances depends on the providers passed in.
    return newInstance(recommendationsRepositoryProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }
}
