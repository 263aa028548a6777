package com.evdara.model.room;

import java.util.Date;

/**
 * Who a room was rented to and when; both may be null.
 */
public abstract class RoomRental {

    public abstract Integer getRentedToUser();

    public abstract Date getRentedToDate();
}
