/*
 * Provides a FetchDetails from BookingPresenterModule.provideBookingCancelPresenter, given a
 * BookingService, an EventStreamProvider and an EventStreamSource. get() pulls one value from each
 * of provider, provider2 and provider3, in that order, and delegates to the static
 * provideListingSummary. No instance is cached.
 */
package com.evdara.di.factory;

	/**
	 * Implements the raw Provider type, so get() declares FetchDetails as a narrower return type.
	 * Callers that see only the Provider interface get Object and must cast.
	 */
	public final class FetchDetailsFactory implements javax.inject.Provider {
  private final BookingPresenterModule module;

  private final javax.inject.Provider<com.evdara.data.repository.BookingService> provider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public FetchDetailsFactory(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static FetchDetailsFactory create(BookingPresenterModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new FetchDetailsFactory(module, provider, provider2, provider3);
  }

  public static com.evdara.domain.usecase.booking.FetchDetails provideListingSummary(
      BookingPresenterModule module, com.evdara.data.repository.BookingService bookingService,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    // A null from provideBookingCancelPresenter is rejected here with a NullPointerException by
    // checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBookingCancelPresenter(bookingService, streamProvider, eventSource));
  }

  @Override
  public com.evdara.domain.usecase.booking.FetchDetails get() {
    return provideListingSummary(module, provider.get(), provider2.get(), provider3.get());
  }
}
