/*
 * Declares a single injection point for the booking recovery activity and extends ComponentBase.
 */
package com.evdara.di.component;

import com.evdara.presentation.booking.recovery.BookingRecoveryActivity;

public interface BookingRecoveryComponent extends ComponentBase {

    void inject(BookingRecoveryActivity bookingRecoveryActivity);

}
