/*
 * Provides a FetchCount from BookingPresenterModule.provideBookingMessagePresenter, fed with a
 * BookingService, an EventStreamProvider and an EventStreamSource. The constructor and create just
 * store the module and three providers. get() resolves them left to right and hands the values to
 * the static provideChargeSummary. Since nothing is stored, each get() repeats the lookups and the
 * module call.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import javax.inject.Provider;

public final class FetchCountFactory implements Provider<com.evdara.domain.usecase.booking.FetchCount> {
  private final BookingPresenterModule module;

  private final Provider<com.evdara.data.repository.BookingService> bookingProvider;

  private final Provider<com.evdara.stream.EventStreamProvider> streamProvider;

  private final Provider<com.evdara.stream.EventStreamSource> streamSource;

  public FetchCountFactory(BookingPresenterModule module,
      Provider<com.evdara.data.repository.BookingService> bookingProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    this.module = module;
    this.bookingProvider = bookingProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static FetchCountFactory create(BookingPresenterModule module,
      Provider<com.evdara.data.repository.BookingService> bookingProvider,
      Provider<com.evdara.stream.EventStreamProvider> streamProvider,
      Provider<com.evdara.stream.EventStreamSource> streamSource) {
    return new FetchCountFactory(module, bookingProvider, streamProvider, streamSource);
  }

  /**
   * Usable without a factory instance when the module and the three values are already at hand.
   * checkNotNullFromProvides turns a null from provideBookingMessagePresenter into a
   * NullPointerException.
   */
  public static com.evdara.domain.usecase.booking.FetchCount provideChargeSummary(BookingPresenterModule instance,
      com.evdara.data.repository.BookingService booking,
      com.evdara.stream.EventStreamProvider stream,
      com.evdara.stream.EventStreamSource source) {
    return checkNotNullFromProvides(instance.provideBookingMessagePresenter(booking, stream, source));
  }

  @Override
  public com.evdara.domain.usecase.booking.FetchCount get() {
    return provideChargeSummary(module, bookingProvider.get(), streamProvider.get(), streamSource.get());
  }
}
