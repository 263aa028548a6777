/*
 * Supplies the BookingHistoryPresenter interface by taking a BookingHistoryPresenterImpl from its
 * provider and passing it through BookingPresenterModule.bindHistoryPresenter, which decides the
 * object actually returned.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.history.BookingHistoryPresenterImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingHistoryFactory implements Provider<com.evdara.presentation.booking.history.BookingHistoryPresenter> {
    private final BookingPresenterModule component;

    private final Provider<BookingHistoryPresenterImpl> provider;

    public BookingHistoryFactory(BookingPresenterModule component,
            Provider<BookingHistoryPresenterImpl> provider) {
        this.component = component;
        this.provider = provider;
    }

    public static BookingHistoryFactory create(BookingPresenterModule component,
            Provider<BookingHistoryPresenterImpl> provider) {
        return new BookingHistoryFactory(component, provider);
    }

    public static com.evdara.presentation.booking.history.BookingHistoryPresenter provideBookingHistoryPresenter(
            BookingPresenterModule instance, BookingHistoryPresenterImpl p1) {
        // A null from bindHistoryPresenter makes checkNotNullFromProvides throw
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.bindHistoryPresenter(p1));
    }

    @Override
    public com.evdara.presentation.booking.history.BookingHistoryPresenter get() {
        // The impl is requested from its provider on every get(), so whether screens share one
        // presenter depends on how that provider is scoped.
        return provideBookingHistoryPresenter(component, provider.get());
    }
}
