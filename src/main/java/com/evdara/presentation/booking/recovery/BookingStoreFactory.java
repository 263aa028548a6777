/*
 * Supplies BookingStore objects. The factory itself is a lazily created singleton, but every get()
 * or createStore() call returns a new, empty store rather than a shared one.
 */
package com.evdara.presentation.booking.recovery;

import javax.inject.Provider;

public final class BookingStoreFactory implements Provider<BookingStore> {

    /**
     * The holder class is initialised only on the first getInstance() call, so the JVM creates
     * INSTANCE lazily and exactly once.
     */
    private static final class SingletonHolder {
        private static final BookingStoreFactory INSTANCE = new BookingStoreFactory();
    }

    public static BookingStoreFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BookingStore createStore() {
        return new BookingStore();
    }

    @Override
    public BookingStore get() {
        return createStore();
    }
}
