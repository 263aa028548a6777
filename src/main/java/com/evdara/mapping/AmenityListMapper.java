/*
 * Builds a HouseRules collection from either remote amenity records or bare integer type codes,
 * keeping only entries whose type passes HouseRule.isHouseRule and converting each kept one
 * through the injected AmenityToHouseRuleMapper, in input order.
 */
package com.evdara.mapping;

import com.evdara.data.remote.entity.AmenityRemote;
import com.evdara.model.HouseRule;
import com.evdara.model.HouseRules;

import java.util.ArrayList;
import java.util.List;

public class AmenityListMapper {

  private final AmenityToHouseRuleMapper amenityMapper;

  public AmenityListMapper(AmenityToHouseRuleMapper amenityMapper) {
    this.amenityMapper = amenityMapper;
  }

  public HouseRules toAmenityList(List<AmenityRemote> remoteList) {
    List<HouseRule> amenities = new ArrayList<>();
    // A null list is treated like an empty one, so HouseRules.of receives an empty list; filtering
    // runs before conversion, so rejected types never reach the inner mapper.
    if (remoteList != null) {
      for (AmenityRemote amenityRemote : remoteList) {
        if (HouseRule.isHouseRule(amenityRemote.amenity_type)) {
          amenities.add(amenityMapper.toAmenity(amenityRemote));
        }
      }
    }
    return HouseRules.of(amenities);
  }

  public HouseRules toAmenityListFromTypes(List<Integer> types) {
    List<HouseRule> amenities = new ArrayList<>();
    if (types != null) {
      for (Integer type : types) {
        if (HouseRule.isHouseRule(type)) {
          amenities.add(amenityMapper.toAmenityFromType(type));
        }
      }
    }
    return HouseRules.of(amenities);
  }
}
