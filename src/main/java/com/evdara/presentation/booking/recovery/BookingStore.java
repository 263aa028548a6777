/*
 * Mutable holder for the booking configuration and the booking response. Both fields start null
 * and change only through the setters, with no synchronisation, so readers see null until set.
 */
package com.evdara.presentation.booking.recovery;

import com.evdara.model.Booking;
import com.evdara.presentation.booking.BookingConfig;

public class BookingStore {
    private BookingConfig booking;
    private Booking bookingResponse;

    public Booking getBookingResponse() {
        return bookingResponse;
    }

    public BookingConfig getBooking() {
        return booking;
    }

    public void setBookingResponse(Booking bookingResponse) {
        this.bookingResponse = bookingResponse;
    }

    public void setBooking(BookingConfig booking) {
        this.booking = booking;
    }
}
