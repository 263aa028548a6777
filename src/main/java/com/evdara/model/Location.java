/*
 * Serializable address plus place identifier, and of builds instances as LocationValue.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Location implements Serializable {

    public abstract String getAddress();

    public abstract String getPlaceId();

    public static Location of(String address, String placeId) {
        return new LocationValue(address, placeId);
    }

}
