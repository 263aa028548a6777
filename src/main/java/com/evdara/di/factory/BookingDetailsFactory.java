package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.f.d.query.ListQuery;
import com.evdara.billing.UserRepository;

/**
 * Factory for generating a ListQuery.
 */
public final class BookingDetailsFactory implements h.a.a {
  private final ProfileUseCaseModule module;
  private final h.a.a<UserRepository> dataSourceProvider;
  private final h.a.a<EventStreamProvider> apiClientProvider;
  private final h.a.a<EventStreamSource> cacheProvider;

  public BookingDetailsFactory(ProfileUseCaseModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BookingDetailsFactory create(ProfileUseCaseModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    return new BookingDetailsFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The ListQuery is built by provideSwitchUserModeUseCase. It receives the repository, the stream
   * provider and the stream source in that order, and the result goes through e.b.b_2.d.
   */
  public static ListQuery provideBookingDetails(ProfileUseCaseModule module,
      UserRepository dataSource,
      EventStreamProvider apiClient,
      EventStreamSource cache) {
    return e.b.b_2.d(
        module.provideSwitchUserModeUseCase(dataSource, apiClient, cache));
  }

  @Override
  public ListQuery get() {
    // All three providers are asked on every call, in parameter order, before the module method
    // runs. No result is held here.
    return provideBookingDetails(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
