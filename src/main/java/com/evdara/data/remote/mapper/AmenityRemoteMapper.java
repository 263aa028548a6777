/*
 * Builds AmenityRemote entities from either an OptionalId or a HouseRule, and sets amenity_type
 * only when the input carries a real value.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.AmenityRemote;
import com.evdara.model.HouseRule;
import com.evdara.model.OptionalId;

public class AmenityRemoteMapper {

    public AmenityRemote toAmenityRemote(OptionalId amenityType) {
        AmenityRemote amenityRemote = new AmenityRemote();
        // An unknown id leaves amenity_type unassigned on the new entity.
        if (!amenityType.isUnknown()) {
            amenityRemote.amenity_type = amenityType.value();
        }
        return amenityRemote;
    }

    public AmenityRemote toAmenityRemoteFromOption(HouseRule amenityType) {
        AmenityRemote amenityRemote = new AmenityRemote();
        // The check uses equals against HouseRule.empty(), so any value equal to the empty rule is
        // skipped.
        if (!HouseRule.empty().equals(amenityType)) {
            amenityRemote.amenity_type = amenityType.value();
        }
        return amenityRemote;
    }
}
