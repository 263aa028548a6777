/*
 * Request body keyed by room and seeker ids, with move dates, length, discount and message;
 * use_checkout defaults to false.
 */
package com.evdara.data.remote.entity;

import java.util.Date;

public class BookingRequestCreationFromRoomRequest {

    public Integer room_id;
    public Integer seeker_id;

    public Date move_in;
    public Date move_out;
    public Integer length_in_months;
    public String discount;
    public String message;
    public boolean use_checkout;
}
