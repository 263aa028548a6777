/*
 * Declares injection entry points for the booking screens: the main booking activity, the flow
 * activity with its dates, message and summary fragments, the history activity, and setup with its
 * fragment. It also extends ComponentBase.
 */
package com.evdara.di.component;

import com.evdara.presentation.booking.BookingActivity;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.booking.flow.dates.BookingDatesFragment;
import com.evdara.presentation.booking.flow.message.BookingMessageFragment;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFragment;
import com.evdara.presentation.booking.history.BookingHistoryActivity;
import com.evdara.presentation.booking.setup.BookingSetupActivity;
import com.evdara.presentation.booking.setup.BookingSetupFragment;

public interface BookingComponent extends ComponentBase {

    /**
     * There is one overload per concrete type, and the compiler picks it by the argument's static
     * type, so a new booking screen needs its own method here.
     */
    void inject(BookingMessageFragment bookingFragment);

    void inject(BookingActivity bookingActivity);

    void inject(BookingHistoryActivity bookingActivity);

    void inject(BookingSetupActivity bookingActivity);

    void inject(BookingDatesFragment bookingActivity);

    void inject(BookingSummaryFragment bookingActivity);

    void inject(BookingSetupFragment bookingActivity);

    void inject(BookingFlowActivity bookingActivity);

}
