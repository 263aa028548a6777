/*
 * Maps numeric place type codes 1 to 3 to string resource ids; getPlaceTypeName(3) yields
 * R.string.room_detail_place_type_shared, and an unregistered code such as 9 yields
 * R.string.unknown.
 */
package com.evdara.common.utils;

import androidx.collection.SparseArrayCompat;

import es.inmovens.badi.R;

public class PlaceTypeMapper {

    private final SparseArrayCompat<Integer> placeTypes = new SparseArrayCompat<>();

    public PlaceTypeMapper() {
        populate(placeTypes);
    }

    private void populate(SparseArrayCompat<Integer> placeTypes) {
        placeTypes.put(2, R.string.room_detail_place_type_entire);
        placeTypes.put(3, R.string.room_detail_place_type_shared);
        placeTypes.put(1, R.string.room_detail_place_type_private);
    }

    public int getPlaceTypeName(int placeType) {
        return placeTypes.get(placeType, R.string.unknown);
    }

}
