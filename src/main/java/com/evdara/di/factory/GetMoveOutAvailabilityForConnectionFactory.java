/*
 * Wraps BookingPresenterModule.provideBookingSummaryPresenter as a Provider of
 * GetMoveOutAvailabilityForConnection. Construction only stores references. get() pulls one value
 * from each of the three providers and forwards them, with the module, to the static
 * provideProfile, which makes the module call and the null check. Because provideProfile is
 * static, code that already holds the dependencies can build the use case without a factory
 * instance.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.BookingService;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForConnection;
import javax.inject.Provider;

/**
 * Supplies a GetMoveOutAvailabilityForConnection via BookingPresenterModule.provideBookingSummaryPresenter, using a
 * BookingService held in profileProvider and the two event-stream dependencies.
 */
public final class GetMoveOutAvailabilityForConnectionFactory implements Provider<GetMoveOutAvailabilityForConnection> {
  private final BookingPresenterModule module;
  
  private final Provider<BookingService> profileProvider;
  
  private final Provider<EventStreamProvider> settingsProvider;
  
  private final Provider<EventStreamSource> cacheProvider;
  
  public GetMoveOutAvailabilityForConnectionFactory(BookingPresenterModule paramBookingPresenterModule, Provider<BookingService> profileProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    this.module = paramBookingPresenterModule;
    this.profileProvider = profileProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static GetMoveOutAvailabilityForConnectionFactory create(BookingPresenterModule paramBookingPresenterModule, Provider<BookingService> profileProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    return new GetMoveOutAvailabilityForConnectionFactory(paramBookingPresenterModule, profileProvider, settingsProvider, cacheProvider);
  }
  
  public static GetMoveOutAvailabilityForConnection provideProfile(BookingPresenterModule paramBookingPresenterModule, BookingService paramBookingService, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so the declared
    // return is never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramBookingPresenterModule.provideBookingSummaryPresenter(paramBookingService, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public GetMoveOutAvailabilityForConnection get() {
    // Each call re-reads all three providers left to right. This class keeps no instance between
    // calls, so any sharing depends on the providers and the module.
    return provideProfile(this.module, this.profileProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
