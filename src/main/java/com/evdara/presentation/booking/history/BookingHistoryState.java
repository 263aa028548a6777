/*
 * Mutable holder for a list of Profile entries and one Room; getBookings returns the live list, so
 * callers change it in place.
 */
package com.evdara.presentation.booking.history;

import com.evdara.model.Profile;
import com.evdara.model.Room;

import java.util.ArrayList;
import java.util.List;

public class BookingHistoryState {
    private List<Profile> bookings = new ArrayList<>();
	private Room booking;

    public List<Profile> getBookings() {
        return bookings;
    }

	public Room getBooking() {
		return booking;
	}

	public void setBooking(Room room2) {
		this.booking = room2;
	}
}
