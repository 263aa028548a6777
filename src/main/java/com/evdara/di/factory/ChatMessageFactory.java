package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.usecase.query.notification.NotificationInteractor;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;

/**
 * Factory for generating a NotificationInteractor.
 */
public final class ChatMessageFactory implements h.a.a {
  private final SettingsModule module;
  private final h.a.a<UserRepository> dataSourceProvider;
  /**
   * bookingProvider supplies Analytics and pricingProvider supplies AppPreferences. They are
   * passed second and third to createNotificationInteractor.
   */
  private final h.a.a<Analytics> bookingProvider;
  private final h.a.a<AppPreferences> pricingProvider;
  private final h.a.a<EventStreamProvider> apiClientProvider;
  private final h.a.a<EventStreamSource> cacheProvider;

  public ChatMessageFactory(SettingsModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<Analytics> bookingProvider,
      h.a.a<AppPreferences> pricingProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.bookingProvider = bookingProvider;
    this.pricingProvider = pricingProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ChatMessageFactory create(SettingsModule module,
      h.a.a<UserRepository> dataSourceProvider,
      h.a.a<Analytics> bookingProvider,
      h.a.a<AppPreferences> pricingProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    return new ChatMessageFactory(module, dataSourceProvider, bookingProvider, pricingProvider, apiClientProvider, cacheProvider);
  }

  public static NotificationInteractor provideChatMessage(SettingsModule module,
      UserRepository dataSource, Analytics booking, AppPreferences pricing,
      EventStreamProvider apiClient, EventStreamSource cache) {
    // createNotificationInteractor takes five arguments: repository, Analytics, AppPreferences,
    // stream provider, stream source. The NotificationInteractor it returns passes through
    // e.b.b_2.d.
    return e.b.b_2.d(
        module.createNotificationInteractor(dataSource, booking, pricing, apiClient, cache));
  }

  @Override
  public NotificationInteractor get() {
    // All five providers are read on every call, in the same order as the parameters. The module
    // is called each time, so any reuse of one instance depends on SettingsModule.
    return provideChatMessage(module, dataSourceProvider.get(), bookingProvider.get(), pricingProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
