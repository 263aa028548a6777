package com.evdara.mapping;

import com.evdara.data.remote.entity.AmenityRemote;
import com.evdara.model.OptionalId;

public class AmenityConverter {

  /**
   * Convert an amenity remote entity to an amenity id.
   *
   * @param amenity
   *     The remote
   * @return The amenity
   */
  public OptionalId convert(final AmenityRemote amenity) {
    // A null remote becomes OptionalId.unknown() instead of being passed on to convertId.
    if (amenity == null) return OptionalId.unknown();
    return convertId(amenity.amenity_type);
  }

  /**
   * Convert an amenity id to an amenity.
   */
  public OptionalId convertId(final Integer id) {
    return OptionalId.of(id);
  }
}
