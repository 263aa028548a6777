package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.SetSmsConsentUseCase;
import com.evdara.billing.UserRepository;

/**
 * Factory for generating a SetSmsConsentUseCase.
 */
public final class InboxItemFactory implements h.a.a {
  private final SettingsModule module;
  private final h.a.a<UserRepository> dataSourceProvider;
  private final h.a.a<EventStreamProvider> apiClientProvider;
  private final h.a.a<EventStreamSource> cacheProvider;

  public InboxItemFactory(SettingsModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static InboxItemFactory create(SettingsModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    return new InboxItemFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The SetSmsConsentUseCase is built by the module's createNotificationAdapter from
   * UserRepository, the stream provider and the stream source. The result passes through
   * e.b.b_2.d.
   */
  public static SetSmsConsentUseCase provideInboxItem(SettingsModule module,
      UserRepository dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return e.b.b_2.d(
        module.createNotificationAdapter(dataSource, apiClient, cache));
  }

  @Override
  public SetSmsConsentUseCase get() {
    // Each get() resolves all three providers again and calls the module again. Any reuse of one
    // instance is decided outside this factory.
    return provideInboxItem(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
