/*
 * Supplies the booking summary presenter on demand: each get call resolves an implementation from
 * the wrapped provider and passes it through the module's binding method, returning the non-null
 * result.
 */
package com.evdara.di.factory;

/**
 * Exposes BookingSummaryPresenterImpl as BookingSummaryPresenter via
 * BookingPresenterModule.bindSummaryPresenter.
 */
public final class BookingSummaryPresenterFactory implements javax.inject.Provider {
    /**
     * Its bindSummaryPresenter determines which object callers receive for the interface.
     */
    private final BookingPresenterModule module;

    /**
     * Nothing is requested from this provider until get runs, so constructing the factory does no
     * resolution work.
     */
    private final javax.inject.Provider<com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImpl> summaryProvider;

    public BookingSummaryPresenterFactory(BookingPresenterModule module, javax.inject.Provider<com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImpl> summaryProvider) {
        this.module = module;
        this.summaryProvider = summaryProvider;
    }

    /**
     * Takes the same arguments as the constructor and only delegates to it.
     */
    public static BookingSummaryPresenterFactory create(BookingPresenterModule module, javax.inject.Provider<com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImpl> summaryProvider) {
        return new BookingSummaryPresenterFactory(module, summaryProvider);
    }

    /**
     * Static so a resolved BookingSummaryPresenterImpl can be passed directly. The module's return
     * value goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
     */
    public static com.evdara.presentation.booking.flow.summary.BookingSummaryPresenter provideBookingSummary(
            BookingPresenterModule instance,
            com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImpl summaryProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindSummaryPresenter(summaryProvider));
    }

    @Override
    public com.evdara.presentation.booking.flow.summary.BookingSummaryPresenter get() {
        // The implementation is resolved first and then handed with the stored module to the
        // static method, so both paths share one null check.
        return provideBookingSummary(this.module, this.summaryProvider.get());
    }
}
