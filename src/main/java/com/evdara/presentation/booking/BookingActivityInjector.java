/*
 * Assigns BookingActivity's package-private presenter and dateFormatter fields from outside the
 * class, which works only because both share a package.
 */
package com.evdara.presentation.booking;

import com.evdara.common.utils.ItemCallback;

public final class BookingActivityInjector {

    public static void setPresenter(BookingActivity instance, BookingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setDateFormatter(
        BookingActivity instance,
        ItemCallback dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }
}
