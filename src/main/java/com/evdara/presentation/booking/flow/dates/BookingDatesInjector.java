/*
 * Assigns the presenter into the fragment's package-private field.
 */
package com.evdara.presentation.booking.flow.dates;

public final class BookingDatesInjector {
    public static void injectPresenter(BookingDatesFragment instance, BookingDatesPresenter presenter) {
        instance.presenter = presenter;
    }
}
