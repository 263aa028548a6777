/*
 * Supplies a SaveNetPromoterScoreUseCase from
 * InAppReviewModule.provideSaveNetPromoterScoreUseCase. Construction only stores the module with
 * providers for a UserRepository, an EventStreamProvider and an EventStreamSource. get() resolves
 * all three and forwards them to the static provideVerificationPage.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.nps.SaveNetPromoterScoreUseCase;
import com.evdara.billing.UserRepository;

/**
 * Factory for generating a SaveNetPromoterScoreUseCase.
 */
public final class SaveNetPromoterScoreUseCaseFactory implements javax.inject.Provider {
  private final InAppReviewModule module;
  /**
   * dataSourceProvider, apiClientProvider and cacheProvider hold the UserRepository,
   * EventStreamProvider and EventStreamSource respectively, whatever their names suggest.
   */
  private final javax.inject.Provider<UserRepository> dataSourceProvider;
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  /**
   * The constructor checks nothing, so a null module or provider is noticed only when get()
   * dereferences it and throws NullPointerException.
   */
  public SaveNetPromoterScoreUseCaseFactory(InAppReviewModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static SaveNetPromoterScoreUseCaseFactory create(InAppReviewModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new SaveNetPromoterScoreUseCaseFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The SaveNetPromoterScoreUseCase is built by InAppReviewModule from UserRepository, the stream
   * provider and the stream source, in that order. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static SaveNetPromoterScoreUseCase provideVerificationPage(InAppReviewModule module,
      UserRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideSaveNetPromoterScoreUseCase(dataSource, apiClient, cache));
  }

  @Override
  public SaveNetPromoterScoreUseCase get() {
    // Providers are queried in argument order, the UserRepository first, and they are queried
    // again on each call.
    return provideVerificationPage(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
