/*
 * Callbacks from the presenter to the hosting activity. isReady from ReadyView gates the readiness
 * reports.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.presentation.base.ReadyView;

public interface BookingSetupHost extends ReadyView {

    void onEmptyBookingState();

    void onAttached();

    void onBookingReady(int progress);

    void onBookingIncomplete();

}
