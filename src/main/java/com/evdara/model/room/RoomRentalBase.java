/*
 * Holds which user a room is rented to and until when, as two optional values. Unlike the other
 * value classes here, the constructor accepts null for both fields, and equals and hashCode treat
 * null as a value in its own right.
 */
package com.evdara.model.room;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class RoomRentalBase extends RoomRental {

    private final Integer rentedToUser;
    private final Date rentedToDate;

    RoomRentalBase(
            Integer rentedToUser,
            Date rentedToDate) {
        this.rentedToUser = rentedToUser;
        this.rentedToDate = rentedToDate;
    }

    @Override
    @SerializedName("rented_to_date")
    public Date getRentedToDate() {
        return rentedToDate;
    }

    @Override
    @SerializedName("rented_to_user")
    public Integer getRentedToUser() {
        return rentedToUser;
    }

    @Override
    public String toString() {
        return "RoomRental{"
                + "rentedToUser=" + rentedToUser
                + ", rentedToDate=" + rentedToDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoomRental) {
            RoomRental that = (RoomRental) o;
            // Two nulls are equal, while a null and a non-null are not; the comparison goes
            // through the other RoomRental's getters.
            return (this.rentedToUser == null ? that.getRentedToUser() == null : this.rentedToUser.equals(that.getRentedToUser()))
                    && (this.rentedToDate == null ? that.getRentedToDate() == null : this.rentedToDate.equals(that.getRentedToDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so a rental with both fields null hashes to 1000003 squared,
        // wrapped to int.
        h ^= (rentedToUser == null) ? 0 : rentedToUser.hashCode();
        h *= 1000003;
        h ^= (rentedToDate == null) ? 0 : rentedToDate.hashCode();
        return h;
    }

}
