/*
 * Supplies a SetSmsConsentUseCase built by SettingsModule from a user repository and the two
 * stream types. Each get() resolves the three providers in argument order and then calls the
 * static provideInboxItem. provideInboxItem delegates to the module and throws
 * NullPointerException if the module returns null. Beyond the stored references, no state is kept.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.SetSmsConsentUseCase;
import com.evdara.billing.UserRepository;

/**
 * Factory for generating a SetSmsConsentUseCase.
 */
public final class SetSmsConsentUseCaseFactory implements javax.inject.Provider {
  private final SettingsModule module;
  /**
   * Yields the UserRepository that is passed first to the module.
   */
  private final javax.inject.Provider<UserRepository> dataSourceProvider;
  /**
   * Yields the EventStreamProvider, not any client object; the field name does not match the type.
   */
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  /**
   * Yields the EventStreamSource, the module call's last argument.
   */
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  public SetSmsConsentUseCaseFactory(SettingsModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static SetSmsConsentUseCaseFactory create(SettingsModule module,
      javax.inject.Provider<UserRepository> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new SetSmsConsentUseCaseFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The SetSmsConsentUseCase is built by the module's createNotificationAdapter from
   * UserRepository, the stream provider and the stream source. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SetSmsConsentUseCase provideInboxItem(SettingsModule module,
      UserRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.createNotificationAdapter(dataSource, apiClient, cache));
  }

  @Override
  public SetSmsConsentUseCase get() {
    // The repository is resolved first, then the stream provider, then the stream source. A
    // failure in any provider stops the call before the module runs.
    return provideInboxItem(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
