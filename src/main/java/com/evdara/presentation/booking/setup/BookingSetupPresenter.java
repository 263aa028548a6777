/*
 * Calls the fragment makes on its presenter: attach the host, pass the screen arguments to
 * loadBooking, and forward resume and clicks. Through ActionValidatable it can also act as
 * validator for a booking flow step.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.ActionValidatable;
import com.evdara.model.UserRole;

public interface BookingSetupPresenter extends PresenterLifecycle<BookingSetupView>, ActionValidatable {

    void attachHost(BookingSetupHost host);
    void onResume();
    void onConfirmationClicked(BookingSetupConfirmation confirmation);
    void onStripeTermsClicked();
    void loadBooking(UserRole userRole, BookingConfig bookingConfig, int page);

    void onCancellationPolicyClicked();

    void onLearnMoreClicked();
}
