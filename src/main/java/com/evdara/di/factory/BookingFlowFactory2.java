package com.evdara.di.factory;

import android.content.Context;

/**
 * Builds BookingHolder from a Context and two presenter providers. The presenters themselves are
 * never resolved by this class.
 */
public final class BookingFlowFactory2 implements h.a.a {
    private final BookingPresenterModule module;

    private final h.a.a<Context> contextProvider;

    private final h.a.a<com.evdara.presentation.booking.BookingPresenter2> inboxProvider;

    private final h.a.a<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider;

    public BookingFlowFactory2(BookingPresenterModule module, h.a.a<Context> contextProvider,
            h.a.a<com.evdara.presentation.booking.BookingPresenter2> inboxProvider,
            h.a.a<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.inboxProvider = inboxProvider;
        this.flowProvider = flowProvider;
    }

    public static BookingFlowFactory2 create(BookingPresenterModule module,
            h.a.a<Context> contextProvider,
            h.a.a<com.evdara.presentation.booking.BookingPresenter2> inboxProvider,
            h.a.a<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
        return new BookingFlowFactory2(module, contextProvider, inboxProvider, flowProvider);
    }

    /**
     * Takes e.a values instead of presenters, so whether and when they are resolved is up to
     * provideBookingPresenter.
     */
    public static com.evdara.presentation.booking.BookingHolder provideBookingFlow(
            BookingPresenterModule instance, Context context,
            e.a<com.evdara.presentation.booking.BookingPresenter2> inboxProvider,
            e.a<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
        return e.b.b_2.d(instance.provideBookingPresenter(context, inboxProvider, flowProvider));
    }

    @Override
    public com.evdara.presentation.booking.BookingHolder get() {
        // Only the Context is fetched here; each presenter provider goes through e.b.a.a on every
        // call.
        return provideBookingFlow(this.module, this.contextProvider.get(),
                e.b.a.a(this.inboxProvider), e.b.a.a(this.flowProvider));
    }
}
