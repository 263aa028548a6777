/*
 * Supplies a RoomCreationPresenter on each get() by resolving a RoomDraftRepository, an
 * EventStreamProvider and an EventStreamSource and handing them to PresenterModule.newStayFilter.
 * The constructor and create only keep the module and the providers, so nothing is built before
 * get(). get() delegates to the static provideListingSearch, which can also be called with
 * instances already in hand.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.draft.RoomCreationPresenter;
import com.evdara.billing.RoomDraftRepository;

/**
 * Factory for generating a RoomCreationPresenter.
 */
public final class ListingSearchFactory implements javax.inject.Provider {
  private final PresenterModule module;
  /**
   * This supplies the RoomDraftRepository. Like the other two providers, it is asked on every
   * get(), so whether the same object comes back each time is decided by the provider.
   */
  private final javax.inject.Provider<RoomDraftRepository> dataSourceProvider;
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  public ListingSearchFactory(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ListingSearchFactory create(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new ListingSearchFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The RoomCreationPresenter comes from the module's newStayFilter, with the repository first and
   * the two stream types after it. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static RoomCreationPresenter provideListingSearch(PresenterModule module,
      RoomDraftRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.newStayFilter(dataSource, apiClient, cache));
  }

  @Override
  public RoomCreationPresenter get() {
    // Java evaluates the arguments left to right, so if the repository provider throws, the stream
    // providers are not asked.
    return provideListingSearch(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
