package com.evdara.common.utils;

import c.e.h_2;

import es.inmovens.badi.R;

public class BedTypeMapper {

    private final h_2<Integer> bedTypes = new h_2<>();

    public BedTypeMapper() {
        populate(bedTypes);
    }

    /**
     * Codes 1 to 4 are registered; unlike PlaceTypeMapper, the lookup passes no fallback resource.
     */
    private void populate(h_2<Integer> bedTypes) {
        bedTypes.n(2, R.string.single_bed);
        bedTypes.n(3, R.string.double_bed);
        bedTypes.n(1, R.string.sofa_bed);
        bedTypes.n(4, R.string.no_bed);
    }

    public int getBedTypeName(int bedType) {
        return bedTypes.i(bedType);
    }

}
