package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.search.GetSearchesUseCase;
import com.evdara.billing.SearchRepository;

/**
 * Factory for generating a GetSearchesUseCase.
 */
public final class ReservationDetailsFactory2 implements h.a.a {
  private final SearchModule module;
  private final h.a.a<SearchRepository> dataSourceProvider;
  private final h.a.a<EventStreamProvider> apiClientProvider;
  private final h.a.a<EventStreamSource> cacheProvider;

  public ReservationDetailsFactory2(SearchModule module,
      h.a.a<SearchRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ReservationDetailsFactory2 create(SearchModule module,
      h.a.a<SearchRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    return new ReservationDetailsFactory2(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The GetSearchesUseCase is built by the module's provideSearchFilterUseCase from the repository
   * and the two stream types. The result passes through e.b.b_2.d.
   */
  public static GetSearchesUseCase provideReservationDetails(SearchModule module,
      SearchRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return e.b.b_2.d(
        module.provideSearchFilterUseCase(dataSource, apiClient, cache));
  }

  @Override
  public GetSearchesUseCase get() {
    // Every get() resolves the three providers and calls the module again. Any reuse of one use
    // case is decided by SearchModule.
    return provideReservationDetails(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
