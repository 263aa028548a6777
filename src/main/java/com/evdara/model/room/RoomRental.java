package com.evdara.model.room;

import java.util.Date;

/**
 * Who a room was rented to and when; both may be null.
 */
public abstract class RoomRental {

    /**
     * A rental of the room to the given user from the given date; both may be null.
     */
    public static RoomRental create(Integer rentedToUser, Date rentedToDate) {
        return new RoomRentalBase(rentedToUser, rentedToDate) {
        };
    }

    public abstract Integer getRentedToUser();

    public abstract Date getRentedToDate();
}
