/*
 * Supplies SendRecommendationReplyUseCase objects from three providers: a
 * RecommendationsRepository, an EventStreamProvider and an EventStreamSource. The constructor and
 * create only store the providers. get reads each provider once and passes the values, in that
 * order, to newInstance, which calls the use case constructor. No result is cached, so each get
 * returns a new use case, and any sharing of its parts depends on the supplied providers.
 */
package com.evdara.modules.recommendations.domain;

import com.evdara.recommendations.domain.RecommendationsRepository;
import com.evdara.recommendations.domain.SendRecommendationReplyUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

public final class SendRecommendationReplyUseCaseFactory implements Provider<SendRecommendationReplyUseCase> {
  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  private final Provider<EventStreamProvider> eventStreamProvider;

  private final Provider<EventStreamSource> eventStreamSourceProvider;

  public SendRecommendationReplyUseCaseFactory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<EventStreamProvider> eventStreamProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  public static SendRecommendationReplyUseCaseFactory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<EventStreamProvider> eventStreamProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    return new SendRecommendationReplyUseCaseFactory(recommendationsRepositoryProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  public static SendRecommendationReplyUseCase newInstance(RecommendationsRepository recommendationsRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return new SendRecommendationReplyUseCase(recommendationsRepository, eventStreamProvider, eventStreamSource);
  }

  @Override
  public SendRecommendationReplyUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs first; a provider
    // that throws stops the build before the later ones are asked.
    return newInstance(recommendationsRepositoryProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }
}
