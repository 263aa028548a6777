package com.evdara.presentation.myrooms;

import com.evdara.model.Room2;

/**
 * Holds the rental from the last bind. It is null before bind.
 */
public class MyRoomRentalState {

    private Room2 rental;

    public Room2 getRental() {
        return rental;
    }

    public void setRental(final Room2 rental) {
        this.rental = rental;
    }
}
