/*
 * Adapts SearchModule.provideSearchFilterUseCase into a Provider of GetSearchesUseCase, built from
 * a SearchRepository and the two event-stream dependencies. Construction stores the module and
 * providers without asking them for values. get() resolves all three on each call and delegates to
 * the static provideReservationDetails. It follows GetSearchWithExclusionsUseCaseFactory except
 * for the module method and the result type.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.search.GetSearchesUseCase;
import com.evdara.billing.SearchRepository;

/**
 * Factory for generating a GetSearchesUseCase.
 */
public final class GetSearchesUseCaseFactory implements javax.inject.Provider {
  private final SearchModule module;
  /**
   * Holds the SearchRepository provider. apiClientProvider and cacheProvider hold the
   * EventStreamProvider and EventStreamSource providers, and the three are passed in that order.
   */
  private final javax.inject.Provider<SearchRepository> dataSourceProvider;
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  public GetSearchesUseCaseFactory(SearchModule module,
      javax.inject.Provider<SearchRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static GetSearchesUseCaseFactory create(SearchModule module,
      javax.inject.Provider<SearchRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new GetSearchesUseCaseFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The GetSearchesUseCase is built by the module's provideSearchFilterUseCase from the repository
   * and the two stream types. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static GetSearchesUseCase provideReservationDetails(SearchModule module,
      SearchRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideSearchFilterUseCase(dataSource, apiClient, cache));
  }

  @Override
  public GetSearchesUseCase get() {
    // Each call re-resolves the providers left to right and calls the module again; no instance is
    // kept here.
    return provideReservationDetails(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
