/*
 * Declares what a booking summary presenter offers its view: beyond the lifecycle bound to a
 * BookingSummaryView and the submit validation it inherits, it adds refresh, display, cancel,
 * option-selection, navigation and resume calls.
 */
package com.evdara.presentation.booking.flow.summary;

import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingSubmitValidatable;

public interface BookingSummaryPresenter extends PresenterLifecycle<BookingSummaryView>, BookingSubmitValidatable {

    void refreshBooking();

    void showSummary();

    void cancelBooking();

    void selectOption(int bookingId, BookingConfig config);

    void goToMessages();

    void goToPayment();

    void onResume();
}
