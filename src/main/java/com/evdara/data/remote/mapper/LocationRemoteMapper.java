/*
 * Converts a Location into a LocationRemote that holds only its address and place id, passed in
 * that constructor order.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Location;
import com.evdara.data.remote.entity.LocationRemote;

public class LocationRemoteMapper {

    public LocationRemote map(final Location point) {
        return new LocationRemote(point.getAddress(), point.getPlaceId());
    }

}
