/*
 * Assigns the fragment's package-private presenter field, which must happen before onViewCreated
 * uses it.
 */
package com.evdara.presentation.booking.flow.message;

public final class BookingMessageFragmentInjector {

    public static void injectPresenter(BookingMessageFragment fragment, BookingMessagePresenter presenter) {
        fragment.presenter = presenter;
    }
}
