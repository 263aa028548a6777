/*
 * Converts a PlaceType to and from a remote list of amenity ids that holds at most one entry: an
 * unknown place becomes null, and null becomes an unknown place.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.PlaceType;

import java.util.ArrayList;
import java.util.List;

public class AmenityIdMapper {

    public List<Integer> toRemote(final PlaceType place) {
        List<Integer> amenities = null;
        if (!place.isUnknown()) {
            amenities = new ArrayList<>();
            amenities.add(place.getValue());
        }
        return amenities;
    }

    public PlaceType toDomain(final List<Integer> amenities) {
        // Only the first element is read, so an empty list throws IndexOutOfBoundsException and
        // later entries are ignored; for example, [5, 8] maps to PlaceType.of(5).
        return amenities == null ? PlaceType.createUnknown() : PlaceType.of(amenities.get(0));
    }
}
