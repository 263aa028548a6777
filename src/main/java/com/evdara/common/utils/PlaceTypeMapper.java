package com.evdara.common.utils;

import c.e.h_2;

import es.inmovens.badi.R;

public class PlaceTypeMapper {

    private final h_2<Integer> placeTypes = new h_2<>();

    public PlaceTypeMapper() {
        populate(placeTypes);
    }

    /**
     * Only codes 1, 2 and 3 are registered; the lookup passes R.string.unknown as the default for
     * any other code.
     */
    private void populate(h_2<Integer> placeTypes) {
        placeTypes.n(2, R.string.room_detail_place_type_entire);
        placeTypes.n(3, R.string.room_detail_place_type_shared);
        placeTypes.n(1, R.string.room_detail_place_type_private);
    }

    public int getPlaceTypeName(int placeType) {
        return placeTypes.j(placeType, R.string.unknown);
    }

}
