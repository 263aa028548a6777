/*
 * Provides a FetchSummary from BookingPresenterModule.provideBookingGuaranteePresenter, given a
 * BookingService, an EventStreamProvider and an EventStreamSource. get() takes one value from
 * provider, provider2 and provider3, in that order, and hands them to the static
 * provideListingNavigation. Nothing is cached, so every call goes back to the module.
 */
package com.evdara.di.factory;

	/**
	 * Implements the raw Provider type, so the FetchSummary return type of get() is visible only
	 * through this class. Through the bare interface the result is Object.
	 */
	public final class FetchSummaryFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  private final javax.inject.Provider<com.evdara.data.repository.BookingService> provider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public FetchSummaryFactory(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static FetchSummaryFactory create(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new FetchSummaryFactory(module, provider, provider2, provider3);
  }

  public static com.evdara.domain.usecase.booking.FetchSummary provideListingNavigation(
      BookingPresenterModule module, com.evdara.data.repository.BookingService bookingService,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    // checkNotNullFromProvides throws NullPointerException when provideBookingGuaranteePresenter
    // returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBookingGuaranteePresenter(bookingService, streamProvider, eventSource));
  }

  @Override
  public com.evdara.domain.usecase.booking.FetchSummary get() {
    return provideListingNavigation(module, provider.get(), provider2.get(), provider3.get());
  }
}
