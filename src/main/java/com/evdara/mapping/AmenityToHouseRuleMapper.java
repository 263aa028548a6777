/*
 * Turns a remote amenity or a bare type code into a HouseRule, with a null record mapping to
 * HouseRule.empty().
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.AmenityRemote;
import com.evdara.model.HouseRule;

public class AmenityToHouseRuleMapper {

  public HouseRule toAmenity(AmenityRemote remote) {
    return remote == null ? HouseRule.empty() : toAmenityFromType(remote.amenity_type);
  }

  public HouseRule toAmenityFromType(Integer type) {
    return HouseRule.of(type);
  }
}
