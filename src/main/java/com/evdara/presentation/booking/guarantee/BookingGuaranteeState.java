/*
 * Holds the user and the optional booking that the guarantee presenter's setters write and its
 * other methods read; it starts with a seeker-mode user and no booking.
 */
package com.evdara.presentation.booking.guarantee;

import com.evdara.model.UserRole;
import com.evdara.presentation.booking.BookingConfig;

public class BookingGuaranteeState {

    private BookingConfig booking;
    private UserRole user;

    public BookingGuaranteeState() {
        // Gives getUser a non-null user before any setter runs, so updateGuaranteeView can call
        // isLister on it.
        this.user = UserRole.createSeekerMode();
    }

    public BookingConfig getBooking() {
        return booking;
    }

    public UserRole getUser() {
        return user;
    }

    public void setBooking(BookingConfig booking) {
        this.booking = booking;
    }

    public void setUser(UserRole user) {
        this.user = user;
    }
}
