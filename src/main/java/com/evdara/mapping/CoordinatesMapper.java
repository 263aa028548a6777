/*
 * Wraps a remote record's latitude and longitude in a Coordinates inside an Optional, returning
 * absent when the record is null.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.CoordinatesRemote;
import com.evdara.model.Coordinates;
import com.evdara.model.Optional;

public class CoordinatesMapper {

  public Optional<Coordinates> toCoordinates(CoordinatesRemote remote) {
    if (remote == null) {
      return Optional.absent();
    }
    return Optional.of(Coordinates.of(remote.latitude, remote.longitude));
  }

}
