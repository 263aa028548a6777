/*
 * Holds a map marker as a required id plus latitude and longitude, all non-null, with equality and
 * hashing over the three values. equals accepts any RoomMarker and compares through its getters.
 */
package com.evdara.model.room;

import com.google.gson.annotations.SerializedName;

abstract class RoomMarkerBase extends RoomMarker {

    private final Integer id;
    private final Double latitude;
    private final Double longitude;

    RoomMarkerBase(
            Integer id,
            Double latitude,
            Double longitude) {
        // Each null is rejected in parameter order, so the exception message names the first null
        // argument.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (latitude == null) {
            throw new NullPointerException("Null latitude");
        }
        this.latitude = latitude;
        if (longitude == null) {
            throw new NullPointerException("Null longitude");
        }
        this.longitude = longitude;
    }

    @Override
    @SerializedName("id")
    public Integer getId() {
        return id;
    }

    @Override
    @SerializedName("latitude")
    public Double getLatitude() {
        return latitude;
    }

    @Override
    @SerializedName("longitude")
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "RoomMarker{"
                + "id=" + id
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoomMarker) {
            RoomMarker that = (RoomMarker) o;
            // Double.equals compares bit patterns, so 0.0 and -0.0 are not equal and NaN equals
            // NaN, unlike with ==.
            return this.id.equals(that.getId())
                    && this.latitude.equals(that.getLatitude())
                    && this.longitude.equals(that.getLongitude());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying and then XORing; for example, an id of 1 gives
        // 1000003 ^ 1 = 1000002 before the latitude step.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= latitude.hashCode();
        h *= 1000003;
        h ^= longitude.hashCode();
        return h;
    }

}
