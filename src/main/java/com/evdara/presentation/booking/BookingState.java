/*
 * Mutable holder for one booking screen's data: the requested Booking, its BookingConfig, the
 * Connection result and an in-progress flag. Fields start as null and false and change only
 * through the setters, which do no checks, so readers must allow for unset values.
 */
package com.evdara.presentation.booking;

import com.evdara.model.Booking;
import com.evdara.model.Connection;

public class BookingState {
    private Booking bookingRequest;
    private BookingConfig bookingDetails;
    private Connection connectionResult;
    /**
     * Stays false until setInProgress(true) is called.
     */
    private boolean inProgress;

    public Booking getBookingRequest() {
        return bookingRequest;
    }

    public BookingConfig getBookingDetails() {
        return bookingDetails;
    }

    public Connection getConnectionResult() {
        return connectionResult;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setBookingRequest(Booking bookingRequest) {
        this.bookingRequest = bookingRequest;
    }

    public void setBookingDetails(BookingConfig bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void setConnectionResult(Connection connectionResult) {
        this.connectionResult = connectionResult;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
