/*
 * Holds a booking and its booking configuration as mutable fields that stay null until something
 * assigns them.
 */
package com.evdara.presentation.paymentsummaryview

import com.evdara.model.Booking
import com.evdara.presentation.booking.BookingConfig

data class PaymentSummaryPresenterModel(
        var booking: Booking? = null,
        var bookingConfig: BookingConfig? = null
)
