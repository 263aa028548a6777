package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.draft.RoomCreationPresenter;
import com.evdara.billing.RoomDraftRepository;

/**
 * Factory for generating a RoomCreationPresenter.
 */
public final class ListingSearchFactory implements h.a.a {
  private final PresenterModule module;
  private final h.a.a<RoomDraftRepository> dataSourceProvider;
  private final h.a.a<EventStreamProvider> apiClientProvider;
  private final h.a.a<EventStreamSource> cacheProvider;

  public ListingSearchFactory(PresenterModule module,
      h.a.a<RoomDraftRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ListingSearchFactory create(PresenterModule module,
      h.a.a<RoomDraftRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    return new ListingSearchFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The RoomCreationPresenter comes from the module's newStayFilter, with the repository first and
   * the two stream types after it. The result goes through e.b.b_2.d.
   */
  public static RoomCreationPresenter provideListingSearch(PresenterModule module,
      RoomDraftRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return e.b.b_2.d(
        module.newStayFilter(dataSource, apiClient, cache));
  }

  @Override
  public RoomCreationPresenter get() {
    // The three dependencies are fetched from their providers on every get(). Whether the same
    // presenter comes back each time depends on PresenterModule.
    return provideListingSearch(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
