package com.evdara.presentation.booking.history;

import com.evdara.model.Profile;
import com.evdara.model.Room2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the history list and the currently selected booking for the history screen.
 */
public class BookingHistoryState {
    /**
     * Starts empty rather than null; getBookings returns this list itself, so callers change it in
     * place.
     */
    private List<Profile> bookings = new ArrayList<>();
	private Room2 booking;

    public List<Profile> getBookings() {
        return bookings;
    }

	public Room2 getBooking() {
		return booking;
	}

	public void setBooking(Room2 room2) {
		this.booking = room2;
	}
}
