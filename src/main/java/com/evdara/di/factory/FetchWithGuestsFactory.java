/*
 * Supplies a FetchWithGuests from BookingPresenterModule.provideBookingHistoryPresenter, which
 * receives a BookingService, an EventStreamProvider and an EventStreamSource. The constructor and
 * create only store the module and three providers. get() resolves them left to right and
 * delegates to the static provideChargeDetails. No result is retained, so each get() comes from a
 * fresh module call.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.domain.usecase.booking.FetchWithGuests;

import javax.inject.Provider;

public final class FetchWithGuestsFactory implements Provider<FetchWithGuests> {
  private final BookingPresenterModule module;

  private final Provider<com.evdara.data.repository.BookingService> bookingProvider;

  private final Provider<com.evdara.stream.EventStreamProvider> streamProvider;

  private final Provider<com.evdara.stream.EventStreamSource> streamSource;

  public FetchWithGuestsFactory(BookingPresenterModule module,
      Provider<com.evdara.data.repository.BookingService> bookingProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    this.module = module;
    this.bookingProvider = bookingProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static FetchWithGuestsFactory create(BookingPresenterModule module,
      Provider<com.evdara.data.repository.BookingService> bookingProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    return new FetchWithGuestsFactory(module, bookingProvider, streamProvider, streamSource);
  }

  /**
   * Callable without a factory instance when the module and its three inputs are already resolved.
   * checkNotNullFromProvides throws NullPointerException if provideBookingHistoryPresenter returns
   * null, so no null reaches the caller.
   */
  public static FetchWithGuests provideChargeDetails(BookingPresenterModule instance,
      com.evdara.data.repository.BookingService booking,
      com.evdara.stream.EventStreamProvider stream,
      com.evdara.stream.EventStreamSource source) {
    return checkNotNullFromProvides(instance.provideBookingHistoryPresenter(booking, stream, source));
  }

  @Override
  public FetchWithGuests get() {
    return provideChargeDetails(module, bookingProvider.get(), streamProvider.get(), streamSource.get());
  }
}
