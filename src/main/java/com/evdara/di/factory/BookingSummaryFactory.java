package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.f.d.booking.FetchById;

/**
 * Builds a FetchById through BookingPresenterModule.provideBookingPriceBreakdown from four
 * dependencies that are resolved again on every get().
 */
public final class BookingSummaryFactory implements h.a.a {
  private final BookingPresenterModule module;

  /**
   * The type parameter decides what each provider supplies, not the field name: userProvider gives
   * the BookingService, priceProvider the AuthErrorMapper, dateProvider the EventStreamProvider
   * and currencyProvider the EventStreamSource.
   */
  private final h.a.a<BookingService> userProvider;

  private final h.a.a<AuthErrorMapper> priceProvider;

  private final h.a.a<EventStreamProvider> dateProvider;

  private final h.a.a<EventStreamSource> currencyProvider;

  public BookingSummaryFactory(BookingPresenterModule module,
      h.a.a<BookingService> userProvider, h.a.a<AuthErrorMapper> priceProvider,
      h.a.a<EventStreamProvider> dateProvider, h.a.a<EventStreamSource> currencyProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.priceProvider = priceProvider;
    this.dateProvider = dateProvider;
    this.currencyProvider = currencyProvider;
  }

  public static BookingSummaryFactory create(BookingPresenterModule module,
      h.a.a<BookingService> userProvider, h.a.a<AuthErrorMapper> priceProvider,
      h.a.a<EventStreamProvider> dateProvider, h.a.a<EventStreamSource> currencyProvider) {
    return new BookingSummaryFactory(module, userProvider, priceProvider, dateProvider, currencyProvider);
  }

  public static FetchById provideBookingSummary(BookingPresenterModule module,
      BookingService user, AuthErrorMapper price, EventStreamProvider date,
      EventStreamSource currency) {
    return e.b.b_2.d(module.provideBookingPriceBreakdown(user, price, date, currency));
  }

  @Override
  public FetchById get() {
    // The four types differ, so passing the providers in the wrong order fails to compile.
    return provideBookingSummary(module, userProvider.get(), priceProvider.get(), dateProvider.get(), currencyProvider.get());
  }
}
