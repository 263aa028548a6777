/*
 * Supplies a RoomCreationSearchPresenter through PresenterModule.newStayBinding, which takes a
 * RoomDraftRepository, a DataWrapper, an EventStreamProvider and an EventStreamSource. The
 * constructor and create only store the module and the four providers. Nothing is resolved until
 * get(), which pulls one value from each provider and passes them to the static
 * provideListingPricing.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.usecase.draft.RoomCreationSearchPresenter;
import com.evdara.billing.RoomDraftRepository;

/**
 * Factory for generating a RoomCreationSearchPresenter.
 */
public final class RoomCreationSearchPresenterFactory implements javax.inject.Provider {
  private final PresenterModule module;
  /**
   * The field names do not match the types they hold. Each provider feeds the module parameter in
   * the same position; for example, bookingProvider supplies the DataWrapper as the second
   * argument.
   */
  private final javax.inject.Provider<RoomDraftRepository> dataSourceProvider;
  private final javax.inject.Provider<DataWrapper> bookingProvider;
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  public RoomCreationSearchPresenterFactory(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataSourceProvider,
      javax.inject.Provider<DataWrapper> bookingProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.bookingProvider = bookingProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static RoomCreationSearchPresenterFactory create(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataSourceProvider,
      javax.inject.Provider<DataWrapper> bookingProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new RoomCreationSearchPresenterFactory(module, dataSourceProvider, bookingProvider, apiClientProvider, cacheProvider);
  }

  public static RoomCreationSearchPresenter provideListingPricing(PresenterModule module,
      RoomDraftRepository dataSource, DataWrapper booking, EventStreamProvider apiClient,
      EventStreamSource cache) {
    // A null from newStayBinding raises NullPointerException here instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.newStayBinding(dataSource, booking, apiClient, cache));
  }

  @Override
  public RoomCreationSearchPresenter get() {
    // Providers are queried left to right, starting with dataSourceProvider. A provider that
    // throws stops the later providers and the module call.
    return provideListingPricing(module, dataSourceProvider.get(), bookingProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
