/*
 * Converts a remote bounds record into an optional PriceRange of two Coordinates corners, or
 * absent for a null record.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.BoundCoordinatesRemote;
import com.evdara.data.remote.entity.BoundsRemote;
import com.evdara.model.Coordinates;
import com.evdara.model.Optional;
import com.evdara.model.PriceRange;

public class BoundsMapper {
  public Optional<PriceRange> toBounds(BoundsRemote boundsRemote) {
    if (boundsRemote == null) {
      return Optional.<PriceRange>absent();
    }
    BoundCoordinatesRemote northEast = boundsRemote.ne;
    Coordinates northEastCoordinates = Coordinates.of(northEast.lat, northEast.lng);
    BoundCoordinatesRemote southWest = boundsRemote.sw;
    // North-east goes in as the first argument and south-west as the second, each built from its
    // lat and lng fields.
    return Optional.of(PriceRange.of(northEastCoordinates,
        Coordinates.of(southWest.lat, southWest.lng)));
  }
}
