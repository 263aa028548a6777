/*
 * Supplies a ListQuery each time get() is called, by pulling a UserRepository, an
 * EventStreamProvider and an EventStreamSource from their providers and passing them to
 * ProfileUseCaseModule.provideSwitchUserModeUseCase. The constructor and create only store the
 * module and the providers, so nothing is built until get() runs. get() then delegates to the
 * static provideBookingDetails, which can also be called directly with instances already in hand.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.query.ListQuery;
import com.evdara.billing.UserRepository;

/**
 * Factory for generating a ListQuery.
 */
public final class BookingDetailsFactory implements javax.inject.Provider {
  private final ProfileUseCaseModule module;
  /**
   * Despite its name, this supplies the UserRepository, and it is asked again on every get().
   */
  private final javax.inject.Provider<UserRepository> dataSourceProvider;
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  public BookingDetailsFactory(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BookingDetailsFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new BookingDetailsFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The ListQuery is built by provideSwitchUserModeUseCase. It receives the repository, the stream
   * provider and the stream source in that order, and the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ListQuery provideBookingDetails(ProfileUseCaseModule module,
      UserRepository dataSource,
      EventStreamProvider apiClient,
      EventStreamSource cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideSwitchUserModeUseCase(dataSource, apiClient, cache));
  }

  @Override
  public ListQuery get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not asked and no ListQuery is built.
    return provideBookingDetails(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
