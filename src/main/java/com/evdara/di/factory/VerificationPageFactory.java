package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.nps.SaveNetPromoterScoreUseCase;
import com.evdara.billing.UserRepository;

/**
 * Factory for generating a SaveNetPromoterScoreUseCase.
 */
public final class VerificationPageFactory implements h.a.a {
  private final InAppReviewModule module;
  private final h.a.a<UserRepository> dataSourceProvider;
  private final h.a.a<EventStreamProvider> apiClientProvider;
  private final h.a.a<EventStreamSource> cacheProvider;

  public VerificationPageFactory(InAppReviewModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static VerificationPageFactory create(InAppReviewModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    return new VerificationPageFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The SaveNetPromoterScoreUseCase is built by InAppReviewModule from UserRepository, the stream
   * provider and the stream source, in that order. The result goes through e.b.b_2.d.
   */
  public static SaveNetPromoterScoreUseCase provideVerificationPage(InAppReviewModule module,
      UserRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return e.b.b_2.d(
        module.provideSaveNetPromoterScoreUseCase(dataSource, apiClient, cache));
  }

  @Override
  public SaveNetPromoterScoreUseCase get() {
    // Every get() asks all three providers and calls the module again. The factory holds no
    // instance between calls.
    return provideVerificationPage(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
