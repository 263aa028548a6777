/*
 * Holds a single optional user location string. Unlike the sibling value classes, it accepts null
 * and handles it in equals and hashCode.
 */
package com.evdara.home;

import com.google.gson.annotations.SerializedName;

abstract class AutoValueMetadata extends HomeMetadata {

    private final String userLocation;

    /**
     * There is no null check here, so a null userLocation is stored as is and printed as "null" by
     * toString.
     */
    AutoValueMetadata(
            String userLocation
    ) {
        this.userLocation = userLocation;
    }

    @SerializedName("user_location")
    public String getUserLocation() {
        return userLocation;
    }

    @Override
    public String toString() {
        return "Metadata{"
                + "userLocation=" + userLocation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HomeMetadata) {
            HomeMetadata that = (HomeMetadata) o;
            return ((this.userLocation == null)
                    ? (that.getUserLocation() == null)
                    : this.userLocation.equals(that.getUserLocation()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null location contributes 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (this.userLocation == null) ? 0 : this.userLocation.hashCode();
        return h;
    }
}
