package com.evdara.data.remote.mapper;

import com.evdara.model.Location2;
import com.evdara.data.remote.entity.LocationRemote;

public class LocationMapper2 {

    /**
     * point must not be null; only latitude and longitude are carried over.
     */
    public LocationRemote map(final Location2 point) {
        return new LocationRemote(point.getAddress(), point.getPlaceId());
    }

}
