/*
 * Supplies BookingDatesState objects for injection through one lazily created shared factory,
 * reached with getInstance. Every get() returns a brand-new state, so the shared factory itself
 * holds no booking data.
 */
package com.evdara.presentation.booking.flow.dates;

import javax.inject.Provider;

public final class BookingDatesStateFactory implements Provider<BookingDatesState> {

    private static final class InstanceHolder {

        private static final BookingDatesStateFactory INSTANCE = new BookingDatesStateFactory();
    }

    public static BookingDatesStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BookingDatesState create() {
        return new BookingDatesState();
    }

    @Override
    public BookingDatesState get() {
        return create();
    }
}
