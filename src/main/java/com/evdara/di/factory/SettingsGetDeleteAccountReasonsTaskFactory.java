/*
 * Supplies a GetDeleteAccountReasonsTask by feeding four resolved dependencies into
 * SettingsModule.createPrivacyLoader. Construction only stores the module and four providers. Each
 * get() resolves them in argument order and passes them through the static provideBookingFlow,
 * which throws NullPointerException when the module yields null. No result is cached, so repeated
 * get() calls rebuild through the module each time.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask;
import com.evdara.billing.AccountRepository;
import com.evdara.domain.preferences.AppPreferences;
import javax.inject.Provider;

/**
 * Supplies a GetDeleteAccountReasonsTask from SettingsModule.createPrivacyLoader. bookingProvider holds the
 * AccountRepository and calendarProvider the AppPreferences; go by the types, not the field names.
 */
public final class SettingsGetDeleteAccountReasonsTaskFactory implements Provider<GetDeleteAccountReasonsTask> {
  private final SettingsModule module;
  
  private final Provider<AccountRepository> bookingProvider;
  
  private final Provider<AppPreferences> calendarProvider;
  
  /**
   * Yields the EventStreamProvider, the third argument to createPrivacyLoader.
   */
  private final Provider<EventStreamProvider> settingsProvider;
  
  /**
   * Yields the EventStreamSource, the last argument to createPrivacyLoader.
   */
  private final Provider<EventStreamSource> cacheProvider;
  
  /**
   * All four provider types differ, so passing them in the wrong order is a compile error rather
   * than a silent mix-up.
   */
  public SettingsGetDeleteAccountReasonsTaskFactory(SettingsModule paramSettingsModule, Provider<AccountRepository> bookingProvider, Provider<AppPreferences> calendarProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    this.module = paramSettingsModule;
    this.bookingProvider = bookingProvider;
    this.calendarProvider = calendarProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static SettingsGetDeleteAccountReasonsTaskFactory create(SettingsModule paramSettingsModule, Provider<AccountRepository> bookingProvider, Provider<AppPreferences> calendarProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    return new SettingsGetDeleteAccountReasonsTaskFactory(paramSettingsModule, bookingProvider, calendarProvider, settingsProvider, cacheProvider);
  }
  
  public static GetDeleteAccountReasonsTask provideBookingFlow(SettingsModule paramSettingsModule, AccountRepository paramAccountRepository, AppPreferences paramAppPreferences, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    // The argument order is repository, preferences, stream provider, stream source. The module's
    // null result is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramSettingsModule.createPrivacyLoader(paramAccountRepository, paramAppPreferences, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public GetDeleteAccountReasonsTask get() {
    // All four providers are resolved, in field order, on every call. An exception from any of
    // them prevents the module call.
    return provideBookingFlow(this.module, this.bookingProvider.get(), this.calendarProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
