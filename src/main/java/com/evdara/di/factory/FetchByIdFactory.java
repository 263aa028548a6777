/*
 * Supplies FetchById instances through a raw javax.inject.Provider. The constructor or create
 * stores one module and four providers, and each get call reads all four providers and hands the
 * values to provideBookingSummary. That static method delegates to the module's
 * provideBookingPriceBreakdown and passes the result through Dagger's checkNotNullFromProvides, so
 * a null from the module fails with a NullPointerException instead of being returned.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.domain.usecase.booking.FetchById;

public final class FetchByIdFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  private final javax.inject.Provider<BookingService> userProvider;

  private final javax.inject.Provider<AuthErrorMapper> priceProvider;

  private final javax.inject.Provider<EventStreamProvider> dateProvider;

  private final javax.inject.Provider<EventStreamSource> currencyProvider;

  public FetchByIdFactory(BookingPresenterModule module,
      javax.inject.Provider<BookingService> userProvider, javax.inject.Provider<AuthErrorMapper> priceProvider,
      javax.inject.Provider<EventStreamProvider> dateProvider, javax.inject.Provider<EventStreamSource> currencyProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.priceProvider = priceProvider;
    this.dateProvider = dateProvider;
    this.currencyProvider = currencyProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching, so every get on the
   * returned factory still calls all four providers.
   */
  public static FetchByIdFactory create(BookingPresenterModule module,
      javax.inject.Provider<BookingService> userProvider, javax.inject.Provider<AuthErrorMapper> priceProvider,
      javax.inject.Provider<EventStreamProvider> dateProvider, javax.inject.Provider<EventStreamSource> currencyProvider) {
    return new FetchByIdFactory(module, userProvider, priceProvider, dateProvider, currencyProvider);
  }

  public static FetchById provideBookingSummary(BookingPresenterModule module,
      BookingService user, AuthErrorMapper price, EventStreamProvider date,
      EventStreamSource currency) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBookingPriceBreakdown(user, price, date, currency));
  }

  /**
   * The four providers are queried in constructor order on every call, and no FetchById is kept
   * between calls.
   */
  @Override
  public FetchById get() {
    return provideBookingSummary(module, userProvider.get(), priceProvider.get(), dateProvider.get(), currencyProvider.get());
  }
}
