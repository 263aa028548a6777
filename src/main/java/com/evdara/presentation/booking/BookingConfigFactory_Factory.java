/*
 * Provider that creates a BookingConfigFactory on demand from two other providers. create wraps
 * the providers, and newInstance builds a factory from ready values. get combines the two by
 * asking each provider for a value at call time.
 */
package com.evdara.presentation.booking;

import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.common.RoomModeMapper;

public final class BookingConfigFactory_Factory implements javax.inject.Provider {

  private final javax.inject.Provider<AppPreferences> repositoryProvider;

  private final javax.inject.Provider<RoomModeMapper> sessionProvider;

  public BookingConfigFactory_Factory(
    javax.inject.Provider<AppPreferences> repositoryProvider,
    javax.inject.Provider<RoomModeMapper> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static BookingConfigFactory_Factory create(
    javax.inject.Provider<AppPreferences> repositoryProvider,
    javax.inject.Provider<RoomModeMapper> sessionProvider) {
    return new BookingConfigFactory_Factory(repositoryProvider, sessionProvider);
  }

  public static BookingConfigFactory newInstance(
    AppPreferences repository,
    RoomModeMapper stringProvider) {
    return new BookingConfigFactory(repository, stringProvider);
  }

  /**
   * Creates a new BookingConfigFactory on every call and reads both providers afresh, so no
   * instance is cached.
   */
  @Override public BookingConfigFactory get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }
}
