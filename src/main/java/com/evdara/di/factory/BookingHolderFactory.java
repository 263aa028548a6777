/*
 * Builds a BookingHolder by passing a Context and two presenters to
 * BookingPresenterModule.provideBookingPresenter. The presenters are not resolved here: get()
 * wraps each presenter provider in a dagger.Lazy, so the module receives handles it may resolve
 * later or never. The Context, by contrast, is fetched when get() runs. The static
 * provideBookingFlow makes the module call and the null check for callers that already have Lazy
 * handles.
 */
package com.evdara.di.factory;

import android.content.Context;

public final class BookingHolderFactory implements javax.inject.Provider {
    private final BookingPresenterModule module;

    private final javax.inject.Provider<Context> contextProvider;

    /**
     * inboxProvider yields BookingPresenterImpl and flowProvider yields BookingFlowPresenter; the
     * module call takes them in that order, after the context.
     */
    private final javax.inject.Provider<com.evdara.presentation.booking.BookingPresenterImpl> inboxProvider;

    private final javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider;

    public BookingHolderFactory(BookingPresenterModule module, javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<com.evdara.presentation.booking.BookingPresenterImpl> inboxProvider,
            javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.inboxProvider = inboxProvider;
        this.flowProvider = flowProvider;
    }

    public static BookingHolderFactory create(BookingPresenterModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<com.evdara.presentation.booking.BookingPresenterImpl> inboxProvider,
            javax.inject.Provider<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
        return new BookingHolderFactory(module, contextProvider, inboxProvider, flowProvider);
    }

    /**
     * Takes dagger.Lazy values instead of presenters, so whether and when they are resolved is up to
     * provideBookingPresenter.
     */
    public static com.evdara.presentation.booking.BookingHolder provideBookingFlow(
            BookingPresenterModule instance, Context context,
            dagger.Lazy<com.evdara.presentation.booking.BookingPresenterImpl> inboxProvider,
            dagger.Lazy<com.evdara.presentation.booking.flow.BookingFlowPresenter> flowProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookingPresenter(context, inboxProvider, flowProvider));
    }

    /**
     * A Lazy from DoubleCheck.lazy resolves its provider at most once and then reuses that value,
     * so repeated get() calls on one handle return the same presenter. Each call of this method
     * creates new handles, so separate holders do not share that cache.
     */
    @Override
    public com.evdara.presentation.booking.BookingHolder get() {
        // Only the Context is fetched here; each presenter provider goes through DoubleCheck.lazy on every
        // call.
        return provideBookingFlow(this.module, this.contextProvider.get(),
                dagger.internal.DoubleCheck.lazy(this.inboxProvider), dagger.internal.DoubleCheck.lazy(this.flowProvider));
    }
}
