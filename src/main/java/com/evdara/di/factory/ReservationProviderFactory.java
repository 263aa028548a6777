/*
 * Creates a BookingUseCase through BookingFlowModule.provideBookingPricing, feeding it a
 * ProfileService, an EventStreamProvider and an EventStreamSource. get resolves those three from
 * the stored providers each time it runs, and provideReservation accepts them directly. In both
 * cases, Dagger's check rejects a null module result with a NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.ProfileService;
import com.evdara.data.usecase.booking.BookingUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReservationProviderFactory implements Provider<BookingUseCase> {
  private final BookingFlowModule module;

  private final Provider<ProfileService> dataProvider;

  private final Provider<EventStreamProvider> configProvider;

  private final Provider<EventStreamSource> settingsProvider;

  public ReservationProviderFactory(
      BookingFlowModule module,
      Provider<ProfileService> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BookingUseCase get() {
    // Each call asks all three providers again, so repeated get calls share instances only if
    // those providers themselves return shared ones.
    return Preconditions.checkNotNullFromProvides(
        module.provideBookingPricing(
            dataProvider.get(), configProvider.get(), settingsProvider.get()));
  }

  public static ReservationProviderFactory create(
      BookingFlowModule module,
      Provider<ProfileService> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new ReservationProviderFactory(module, dataProvider, configProvider, settingsProvider);
  }

  /**
   * Static entry that skips the providers; it ends in the same provideBookingPricing call as get.
   */
  public static BookingUseCase provideReservation(
      BookingFlowModule instance,
      ProfileService data,
      EventStreamProvider config,
      EventStreamSource settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingPricing(data, config, settings));
  }
}
