/*
 * Adapts SearchModule.provideSaveSearchUseCase into a Provider of GetSearchWithExclusionsUseCase,
 * taking a SearchRepository and the two event-stream dependencies. The constructor keeps only
 * references. The static provideReservationState holds the module call so it can be used without a
 * factory, and get() feeds it fresh values from the providers. The class implements the raw
 * Provider type, while get() declares the concrete use-case type.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.search.GetSearchWithExclusionsUseCase;
import com.evdara.billing.SearchRepository;

/**
 * Factory for generating a GetSearchWithExclusionsUseCase.
 */
public final class GetSearchWithExclusionsUseCaseFactory implements javax.inject.Provider {
  private final SearchModule module;
  /**
   * dataSourceProvider supplies the SearchRepository, apiClientProvider the EventStreamProvider
   * and cacheProvider the EventStreamSource, matching the module method's parameter order.
   */
  private final javax.inject.Provider<SearchRepository> dataSourceProvider;
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  public GetSearchWithExclusionsUseCaseFactory(SearchModule module,
      javax.inject.Provider<SearchRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static GetSearchWithExclusionsUseCaseFactory create(SearchModule module,
      javax.inject.Provider<SearchRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new GetSearchWithExclusionsUseCaseFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The GetSearchWithExclusionsUseCase is built by provideSaveSearchUseCase from the repository
   * and the two stream types. The result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GetSearchWithExclusionsUseCase provideReservationState(SearchModule module,
      SearchRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideSaveSearchUseCase(dataSource, apiClient, cache));
  }

  @Override
  public GetSearchWithExclusionsUseCase get() {
    // Nothing is cached: every call asks all three providers again, left to right, and calls the
    // module again.
    return provideReservationState(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
