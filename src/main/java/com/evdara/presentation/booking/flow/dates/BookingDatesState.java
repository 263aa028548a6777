/*
 * Holds the mutable selections of the booking dates step as plain getters and setters, with no
 * validation or notification, so readers see exactly what was last written.
 */
package com.evdara.presentation.booking.flow.dates;

import com.evdara.model.MoveOut;
import com.evdara.model.OptionalDate;
import com.evdara.model.Preferences;
import com.evdara.presentation.booking.BookingConfig;

public class BookingDatesState {

    private BookingConfig bookingConfig;
    private Preferences dateRange;

    /**
     * Both dates start as OptionalDate.unset() rather than null, so callers can query them before
     * any selection is made. bookingConfig, dateRange and dateSelection stay null until they are
     * set.
     */
    private OptionalDate checkInDate = OptionalDate.unset();
    private OptionalDate checkOutDate = OptionalDate.unset();
    private MoveOut dateSelection;

    /**
     * Defaults to 0 until setCurrentPage runs.
     */
    private int currentPage;

    /**
     * Starts false. Only setDatesConfirmed changes it, and nothing in this class resets it when
     * the dates change.
     */
    private boolean datesConfirmed = false;

    public BookingConfig getBookingConfig() {
        return bookingConfig;
    }

    public Preferences getDateRange() {
        return dateRange;
    }

    public OptionalDate getCheckInDate() {
        return checkInDate;
    }

    public MoveOut getDateSelection() {
        return dateSelection;
    }

    public OptionalDate getCheckOutDate() {
        return checkOutDate;
    }

    public boolean isDatesConfirmed() {
        return datesConfirmed;
    }

    public void setBookingConfig(BookingConfig bookingConfig) {
        this.bookingConfig = bookingConfig;
    }

    public void setDateRange(Preferences dateRange) {
        this.dateRange = dateRange;
    }

    public void setCheckInDate(OptionalDate date) {
        this.checkInDate = date;
    }

    public void setDateSelection(MoveOut selection) {
        this.dateSelection = selection;
    }

    public void setCheckOutDate(OptionalDate checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

    public void setDatesConfirmed(boolean state) {
        this.datesConfirmed = state;
    }
}
