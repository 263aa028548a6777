/*
 * Creates a FetchStatus from three dependencies through
 * BookingFlowModule.provideCheckoutPresenter. get() resolves a BookingService, an
 * EventStreamProvider and an EventStreamSource from their providers in that order. The static
 * provideProfileState then forwards them and enforces a non-null result. Nothing is cached here,
 * so each get() calls the module again.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.BookingService;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class ProfileStateFactory implements javax.inject.Provider {
  private final BookingFlowModule module;

  /**
   * Resolved first in get() and passed to the module as feed.
   */
  private final javax.inject.Provider<com.evdara.data.repository.BookingService> userProvider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> settingsProvider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider;

  public ProfileStateFactory(BookingFlowModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> settingsProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  public static ProfileStateFactory create(BookingFlowModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> settingsProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    return new ProfileStateFactory(module, userProvider, settingsProvider, localeProvider);
  }

  /**
   * Arguments go to provideCheckoutPresenter by position as feed, manager and handler. A null
   * return makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static FetchStatus provideProfileState(BookingFlowModule instance, BookingService feed,
      EventStreamProvider manager, EventStreamSource handler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCheckoutPresenter(feed, manager, handler));
  }

  @Override
  public FetchStatus get() {
    // Evaluated left to right, so if userProvider throws, the two stream providers are never
    // asked.
    return provideProfileState(module, userProvider.get(), settingsProvider.get(), localeProvider.get());
  }
}
