/*
 * Builds a FetchSingleWithScheduler from BookingFlowModule.provideConfirmationPresenter using a
 * BookingService, an AuthErrorMapper, an EventStreamProvider and an EventStreamSource. The
 * constructor and create store the module and four providers. Unlike the other factories, get()
 * calls the module inline instead of going through the static provideReservationDetails, so the
 * two paths repeat the same call and the same not-null check. Every get() resolves the four
 * providers afresh, and nothing is cached.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.domain.usecase.booking.FetchSingleWithScheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FetchSingleWithSchedulerFactory implements Provider<FetchSingleWithScheduler> {
  private final BookingFlowModule module;

  private final Provider<BookingService> dataProvider;

  private final Provider<AuthErrorMapper> detailsProvider;

  private final Provider<EventStreamProvider> configProvider;

  private final Provider<EventStreamSource> settingsProvider;

  public FetchSingleWithSchedulerFactory(
      BookingFlowModule module,
      Provider<BookingService> dataProvider,
      Provider<AuthErrorMapper> detailsProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.detailsProvider = detailsProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Arguments are evaluated left to right, so dataProvider is asked first and settingsProvider
   * last. This inline call must stay in step with provideReservationDetails if the module's
   * signature changes.
   */
  @Override
  public FetchSingleWithScheduler get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideConfirmationPresenter(
            dataProvider.get(),
            detailsProvider.get(),
            configProvider.get(),
            settingsProvider.get()));
  }

  public static FetchSingleWithSchedulerFactory create(
      BookingFlowModule module,
      Provider<BookingService> dataProvider,
      Provider<AuthErrorMapper> detailsProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new FetchSingleWithSchedulerFactory(
        module, dataProvider, detailsProvider, configProvider, settingsProvider);
  }

  public static FetchSingleWithScheduler provideReservationDetails(
      BookingFlowModule instance,
      BookingService data,
      AuthErrorMapper details,
      EventStreamProvider config,
      EventStreamSource settings) {
    // A null from provideConfirmationPresenter makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationPresenter(data, details, config, settings));
  }
}
