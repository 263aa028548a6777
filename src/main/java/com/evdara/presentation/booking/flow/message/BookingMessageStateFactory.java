/*
 * Supplies BookingMessageState objects for injection through one lazily created shared factory
 * held by InstanceHolder. Each get() returns a new, empty state, so nothing is shared through the
 * factory.
 */
package com.evdara.presentation.booking.flow.message;

import javax.inject.Provider;

public final class BookingMessageStateFactory implements Provider<BookingMessageState> {

    private static final class InstanceHolder {

        private static final BookingMessageStateFactory INSTANCE = new BookingMessageStateFactory();
    }

    public static BookingMessageStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BookingMessageState create() {
        return new BookingMessageState();
    }

    @Override
    public BookingMessageState get() {
        return create();
    }
}
