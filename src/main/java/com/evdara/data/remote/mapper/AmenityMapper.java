/*
 * Flattens selected amenity ids and house rules into one remote payload, either as AmenityRemote
 * entries built by the injected AmenityRemoteMapper or as plain integer ids. Both methods put the
 * amenities first and the rules after them, each in iteration order.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.AmenityRemote;
import com.evdara.model.HouseRule;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.OptionalId;

import java.util.ArrayList;
import java.util.List;

public class AmenityMapper {

    private final AmenityRemoteMapper amenityMapper;

    public AmenityMapper(final AmenityRemoteMapper amenityMapper) {
        this.amenityMapper = amenityMapper;
    }

    /**
     * Always returns a list, which is empty when both inputs are empty; amenity entries come from
     * toAmenityRemote and rule entries from toAmenityRemoteFromOption.
     */
    public List<AmenityRemote> toRemoteAmenities(final IdList amenities, final HouseRules rules){
        List<AmenityRemote> remoteAmenities = new ArrayList<>();

        for(final OptionalId amenityId: amenities.items()){
            remoteAmenities.add(amenityMapper.toAmenityRemote(amenityId));
        }

        for (final HouseRule rule : rules.getRules()){
            remoteAmenities.add(amenityMapper.toAmenityRemoteFromOption(rule));
        }
        return remoteAmenities;
    }

    /**
     * Returns null rather than an empty list when the rules are default and there are no
     * amenities; for example, amenities 4 and 7 plus one rule of value 2 give [4, 7, 2].
     */
    public List<Integer> toAmenityIds(final IdList amenities, final HouseRules rules) {
        List<Integer> amenityIds = null;
        // The amenity side is tested with isEmpty and the rule side with isDefault.
        if (!rules.isDefault()|| !amenities.isEmpty()){
            amenityIds = new ArrayList<>();
            for (final OptionalId amenity: amenities.items()){
                amenityIds.add(amenity.value());
            }
            for (final HouseRule rule: rules.getRules()){
                amenityIds.add(rule.value());
            }
        }
        return amenityIds;
    }
}
