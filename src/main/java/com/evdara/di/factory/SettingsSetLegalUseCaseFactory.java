/*
 * Supplies a SetLegalUseCase for the dependency graph from five dependencies: a user repository,
 * Analytics, AppPreferences and the two stream types. Each get() resolves all five providers in
 * argument order and passes them to the static provideChatMessage. provideChatMessage calls the
 * module's createNotificationInteractor and rejects a null result. Only the module and provider
 * references are kept between calls.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.legal.SetLegalUseCase;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;

/**
 * Factory for generating a NotificationInteractor.
 */
public final class SettingsSetLegalUseCaseFactory implements javax.inject.Provider {
  private final SettingsModule module;
  private final javax.inject.Provider<UserRepository> dataSourceProvider;
  /**
   * Despite the name, this yields the Analytics instance, the module call's second argument.
   */
  private final javax.inject.Provider<Analytics> bookingProvider;
  /**
   * Yields the AppPreferences, the third argument; the name does not reflect any pricing type.
   */
  private final javax.inject.Provider<AppPreferences> pricingProvider;
  /**
   * Yields the EventStreamProvider passed fourth.
   */
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  /**
   * Yields the EventStreamSource passed last.
   */
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  /**
   * The five provider types are distinct generic types, so reordering the parameters does not
   * compile. Nulls are stored without checks.
   */
  public SettingsSetLegalUseCaseFactory(SettingsModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<Analytics> bookingProvider,
      javax.inject.Provider<AppPreferences> pricingProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.bookingProvider = bookingProvider;
    this.pricingProvider = pricingProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static SettingsSetLegalUseCaseFactory create(SettingsModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<Analytics> bookingProvider,
      javax.inject.Provider<AppPreferences> pricingProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new SettingsSetLegalUseCaseFactory(module, dataSourceProvider, bookingProvider, pricingProvider, apiClientProvider, cacheProvider);
  }

  public static SetLegalUseCase provideChatMessage(SettingsModule module,
      UserRepository dataSource, Analytics booking, AppPreferences pricing,
      EventStreamProvider apiClient, EventStreamSource cache) {
    // createNotificationInteractor takes five arguments: repository, Analytics, AppPreferences,
    // stream provider, stream source. The NotificationInteractor it returns passes through
    // Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.createNotificationInteractor(dataSource, booking, pricing, apiClient, cache));
  }

  @Override
  public SetLegalUseCase get() {
    // Every call resolves all five providers afresh, from repository through stream source.
    // Nothing is reused from earlier calls.
    return provideChatMessage(module, dataSourceProvider.get(), bookingProvider.get(), pricingProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
