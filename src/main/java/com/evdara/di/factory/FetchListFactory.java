/*
 * Provides a FetchList through BookingPresenterModule.provideBookingPaymentPresenter from a
 * BookingService, an EventStreamProvider and an EventStreamSource. get() resolves sessionProvider,
 * configProvider and analyticsProvider in that order and passes the values to the static
 * provideFilter, which checks the result for null. Nothing is kept between calls.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.BookingService;
import com.evdara.domain.usecase.booking.FetchList;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Raw Provider implementation: get() narrows its return type to FetchList, but through the bare
 * Provider interface the value is an Object.
 */
public final class FetchListFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BookingService> sessionProvider;
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final BookingPresenterModule module;

    public FetchListFactory(BookingPresenterModule module, javax.inject.Provider<BookingService> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.sessionProvider = session;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static FetchListFactory create(BookingPresenterModule module, javax.inject.Provider<BookingService> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new FetchListFactory(module, session, config, analytics);
    }

    public static FetchList provideFilter(BookingPresenterModule module, BookingService session, EventStreamProvider config, EventStreamSource analytics) {
        // checkNotNullFromProvides throws NullPointerException if provideBookingPaymentPresenter
        // returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBookingPaymentPresenter(session, config, analytics));
    }

    @Override
    public FetchList get() {
        return provideFilter(module, sessionProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
