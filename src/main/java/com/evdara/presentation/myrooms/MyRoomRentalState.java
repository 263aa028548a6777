/*
 * Holds the room bound to the rental detail screen between bind and the later click handlers; it
 * is null until set.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.Room;

public class MyRoomRentalState {

    private Room rental;

    public Room getRental() {
        return rental;
    }

    public void setRental(final Room rental) {
        this.rental = rental;
    }
}
