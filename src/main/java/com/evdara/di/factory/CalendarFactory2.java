/*
 * Builds SettingsModule's LegalStatusUseCase binding out of five separately supplied dependencies.
 * get resolves each provider once per call, in constructor order, and passes the values straight
 * to createPrivacyInteractor through provideCalendar, which rejects a null result. The factory
 * keeps only final references set at construction, so one instance can serve any number of get
 * calls.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import javax.inject.Provider;

public final class CalendarFactory2 implements Provider<LegalStatusUseCase> {
  private final SettingsModule module;
  
  private final Provider<UserRepository> userProvider;
  
  /**
   * Holds Analytics despite its name; the field names in this class do not follow their types, so
   * match fields to parameters by type.
   */
  private final Provider<Analytics> settingsProvider;
  
  private final Provider<AppPreferences> calendarProvider;
  
  private final Provider<EventStreamProvider> cacheProvider;
  
  private final Provider<EventStreamSource> listingProvider;
  
  /**
   * Stores the module and the five providers without checking them; a null argument fails only
   * later, inside get.
   */
  public CalendarFactory2(SettingsModule paramSettingsModule, Provider<UserRepository> userProvider, Provider<Analytics> settingsProvider, Provider<AppPreferences> calendarProvider, Provider<EventStreamProvider> cacheProvider, Provider<EventStreamSource> listingProvider) {
    this.module = paramSettingsModule;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.calendarProvider = calendarProvider;
    this.cacheProvider = cacheProvider;
    this.listingProvider = listingProvider;
  }
  
  public static CalendarFactory2 create(SettingsModule paramSettingsModule, Provider<UserRepository> userProvider, Provider<Analytics> settingsProvider, Provider<AppPreferences> calendarProvider, Provider<EventStreamProvider> cacheProvider, Provider<EventStreamSource> listingProvider) {
    return new CalendarFactory2(paramSettingsModule, userProvider, settingsProvider, calendarProvider, cacheProvider, listingProvider);
  }
  
  /**
   * Argument order must match createPrivacyInteractor: repository, analytics, preferences, then
   * the event-stream provider and source. Because all five types differ, swapping any two fails to
   * compile.
   */
  public static LegalStatusUseCase provideCalendar(SettingsModule paramSettingsModule, UserRepository paramUserRepository, Analytics paramAnalytics, AppPreferences paramAppPreferences, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramSettingsModule.createPrivacyInteractor(paramUserRepository, paramAnalytics, paramAppPreferences, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public LegalStatusUseCase get() {
    // Each provider is resolved anew on every call, so any sharing of these dependencies across
    // calls comes from the providers themselves.
    return provideCalendar(this.module, this.userProvider.get(), this.settingsProvider.get(), this.calendarProvider.get(), this.cacheProvider.get(), this.listingProvider.get());
  }
}
