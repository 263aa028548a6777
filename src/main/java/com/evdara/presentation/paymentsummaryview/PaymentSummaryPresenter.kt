/*
 * Presenter for the payment summary: it takes a booking with its config and reacts to the accept
 * button.
 */
package com.evdara.presentation.paymentsummaryview

import com.evdara.model.Booking
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.booking.BookingConfig

interface PaymentSummaryPresenter : PresenterLifecycle<PaymentSummaryContract> {

    fun setBookingData(booking: Booking, bookingConfig: BookingConfig)

    fun onAcceptClicked()
}
