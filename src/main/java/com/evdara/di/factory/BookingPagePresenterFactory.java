/*
 * Produces a BookingPagePresenter by calling PresenterModule.newStayCalendar with a
 * RoomDraftRepository, an EventStreamProvider and an EventStreamSource. get() resolves
 * zoneProvider, userProvider and localeProvider in that order. It passes them to the static
 * provideZoneState, which holds the single null check shared by both entry points.
 */
package com.evdara.di.factory;

import com.evdara.billing.RoomDraftRepository;
import com.evdara.data.usecase.search.BookingPagePresenter;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Implements the raw Provider type; get() narrows the return to BookingPagePresenter, so code
 * calling this class directly needs no cast.
 */
public final class BookingPagePresenterFactory implements javax.inject.Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<com.evdara.billing.RoomDraftRepository> zoneProvider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> userProvider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider;

  public BookingPagePresenterFactory(PresenterModule module,
      javax.inject.Provider<com.evdara.billing.RoomDraftRepository> zoneProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    this.module = module;
    this.zoneProvider = zoneProvider;
    this.userProvider = userProvider;
    this.localeProvider = localeProvider;
  }

  public static BookingPagePresenterFactory create(PresenterModule module,
      javax.inject.Provider<com.evdara.billing.RoomDraftRepository> zoneProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    return new BookingPagePresenterFactory(module, zoneProvider, userProvider, localeProvider);
  }

  public static BookingPagePresenter provideZoneState(PresenterModule instance,
      RoomDraftRepository scene, EventStreamProvider manager, EventStreamSource handler) {
    // scene, manager and handler map, in order, to the module's three parameters. A null result
    // throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newStayCalendar(scene, manager, handler));
  }

  @Override
  public BookingPagePresenter get() {
    return provideZoneState(module, zoneProvider.get(), userProvider.get(), localeProvider.get());
  }
}
