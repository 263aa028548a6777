/*
 * Supplies BookingFlowPages through the javax.inject Provider interface; one shared provider is
 * reachable through getInstance, while each get() or createPages() call returns a new
 * BookingFlowPages.
 */
package com.evdara.presentation.booking.flow;

import javax.inject.Provider;

public final class BookingFlowPagesProvider implements Provider<BookingFlowPages> {

    public static BookingFlowPagesProvider getInstance() {
        return BookingFlowPagesProvider.SingletonHolder.INSTANCE;
    }

    public static BookingFlowPages createPages() {
        return new BookingFlowPages();
    }

    @Override
    public BookingFlowPages get() {
        return createPages();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first call to getInstance, once and
     * thread-safely, without explicit locking.
     */
    private static final class SingletonHolder {
        private static final BookingFlowPagesProvider INSTANCE = new BookingFlowPagesProvider();
    }
}
