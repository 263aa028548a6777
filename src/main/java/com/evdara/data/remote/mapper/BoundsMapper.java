/*
 * Converts a PriceRange into the BoundsRemote request shape: toBounds turns each corner into a new
 * BoundCoordinatesRemote through the private helper, which copies latitude and longitude.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.BoundCoordinatesRemote;
import com.evdara.data.remote.entity.BoundsRemote;
import com.evdara.model.Coordinates;
import com.evdara.model.PriceRange;

public class BoundsMapper {

    private BoundCoordinatesRemote toBoundCoordinates(Coordinates coordinates) {
        BoundCoordinatesRemote bcr = new BoundCoordinatesRemote();
        bcr.lat = coordinates.latitude();
        bcr.lng = coordinates.longitude();
        return bcr;
    }

    public BoundsRemote toBounds(PriceRange priceRange) {
        BoundsRemote bounds = new BoundsRemote();
        // The minimum point fills ne and the maximum fills sw, and both getters must return
        // non-null Coordinates because the helper reads them directly.
        bounds.ne = toBoundCoordinates(priceRange.getMinimum());
        bounds.sw = toBoundCoordinates(priceRange.getMaximum());
        return bounds;
    }

}
