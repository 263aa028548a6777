package com.evdara.model;

import java.io.Serializable;

public abstract class Location2 implements Serializable {

    public abstract String getAddress();

    public abstract String getPlaceId();

    /**
     * Both arguments are passed on to LocationValue as given.
     */
    public static Location2 of(String address, String placeId) {
        return new LocationValue(address, placeId);
    }

}
