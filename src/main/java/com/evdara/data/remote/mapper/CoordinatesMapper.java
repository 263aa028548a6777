/*
 * Converts a model Coordinates into a new CoordinatesRemote by copying its latitude and longitude
 * into the remote object's fields.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.CoordinatesRemote;
import com.evdara.model.Coordinates;

public class CoordinatesMapper
{
    public CoordinatesRemote map(Coordinates coordinate)
    {
        CoordinatesRemote result = new CoordinatesRemote();
        result.latitude = coordinate.latitude();
        result.longitude = coordinate.longitude();

        return result;
    }
}
