/*
 * Entry point for rendering a Booking into an attached MoveDatesSummaryDisplay.
 */
package com.evdara.presentation.movedatessummaryview

import com.evdara.model.Booking
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.booking.BookingConfig

interface MoveDatesSummaryPresenter : PresenterLifecycle<MoveDatesSummaryDisplay> {

    fun bindBooking(booking: Booking, bookingConfig: BookingConfig)

}
