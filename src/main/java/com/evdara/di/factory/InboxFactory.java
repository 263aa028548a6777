/*
 * Produces a FetchBooking on each get() by reading one value from each of its three providers and
 * handing them to BookingPresenterModule.provideBookingReviewPresenter, which rejects a null
 * result through Preconditions.checkNotNullFromProvides. The module is what builds the value; this
 * class only gathers the inputs and checks the output.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.BookingService;
import com.evdara.domain.usecase.booking.FetchBooking;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a FetchBooking from BookingPresenterModule.provideBookingReviewPresenter, with the same
 * three inputs in the same order as FetchListFactory.
 */
public final class InboxFactory implements javax.inject.Provider {
    /**
     * sessionProvider yields the BookingService, configProvider the EventStreamProvider and
     * analyticsProvider the EventStreamSource, and the constructor takes them in that session,
     * config, analytics order.
     */
    private final javax.inject.Provider<BookingService> sessionProvider;
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final BookingPresenterModule module;

    public InboxFactory(BookingPresenterModule module, javax.inject.Provider<BookingService> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.sessionProvider = session;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static InboxFactory create(BookingPresenterModule module, javax.inject.Provider<BookingService> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new InboxFactory(module, session, config, analytics);
    }

    public static FetchBooking provideInbox(BookingPresenterModule module, BookingService session, EventStreamProvider config, EventStreamSource analytics) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBookingReviewPresenter(session, config, analytics));
    }

    @Override
    public FetchBooking get() {
        // Every call asks the providers again in argument order, so any scoping or caching is
        // decided by the providers, not here.
        return provideInbox(module, sessionProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
