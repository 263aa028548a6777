package com.evdara.di.factory;

import com.evdara.data.repository.BookingService;
import com.evdara.f.d.booking.FetchList;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Parameter names do not match their types: session is the BookingService, config the
 * EventStreamProvider and analytics the EventStreamSource.
 */
public final class FilterFactory2 implements h.a.a {
    private final h.a.a<BookingService> sessionProvider;
    private final h.a.a<EventStreamProvider> configProvider;
    private final h.a.a<EventStreamSource> analyticsProvider;
    private final BookingCheckoutModule module;

    public FilterFactory2(BookingCheckoutModule module, h.a.a<BookingService> session, h.a.a<EventStreamProvider> config, h.a.a<EventStreamSource> analytics) {
        this.module = module;
        this.sessionProvider = session;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static FilterFactory2 create(BookingCheckoutModule module, h.a.a<BookingService> session, h.a.a<EventStreamProvider> config, h.a.a<EventStreamSource> analytics) {
        return new FilterFactory2(module, session, config, analytics);
    }

    public static FetchList provideFilter(BookingCheckoutModule module, BookingService session, EventStreamProvider config, EventStreamSource analytics) {
        return e.b.b_2.d(module.provideBookingPaymentPresenter(session, config, analytics));
    }

    @Override
    public FetchList get() {
        // Java evaluates arguments left to right, so the three providers are queried in that order
        // on each call. Nothing is cached between calls.
        return provideFilter(module, sessionProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
