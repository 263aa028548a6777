/*
 * Builds IdList values of amenity ids from remote data, dropping any id that HouseRule.isHouseRule
 * reports as a house rule; kept entries are converted through the shared AmenityConverter.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.AmenityRemote;
import com.evdara.model.HouseRule;
import com.evdara.model.IdList;
import com.evdara.model.OptionalId;

import java.util.ArrayList;
import java.util.List;

public class AmenityMapper {

  private final AmenityConverter amenityConverter;

  public AmenityMapper(final AmenityConverter converter) {
    this.amenityConverter = converter;
  }

  /**
   * Converts amenity remote entities into an id list, skipping invalid ids.
   *
   * @param amenities
   *     The remotes
   * @return The id list
   */
  public IdList toAmenities(final List<AmenityRemote> amenities) {
    final List<OptionalId> list = new ArrayList<>();
    // A null input list gives an empty IdList rather than null.
    if (amenities != null) {
      for (final AmenityRemote amenity : amenities) {
        // Each entry's amenity_type is read before conversion, so entries must be non-null here
        // even though convert itself accepts null.
        if (!HouseRule.isHouseRule(amenity.amenity_type)) {
          list.add(amenityConverter.convert(amenity));
        }
      }
    }
    return IdList.builder()
        .setItems(list)
        .build();
  }

  public IdList toAmenityIds(final List<Integer> benefits) {
    final List<OptionalId> list = new ArrayList<>();
    if (benefits != null) {
      for (final Integer id : benefits) {
        // Applies the same house-rule filter as toAmenities, but to bare ids.
        if (!HouseRule.isHouseRule(id)) {
          list.add(amenityConverter.convertId(id));
        }
      }
    }
    return IdList.builder()
        .setItems(list)
        .build();
  }
}
