/*
 * Translates numeric bed type codes into string resource ids held in a SparseArrayCompat that is
 * filled once at construction.
 */
package com.evdara.common.utils;

import androidx.collection.SparseArrayCompat;

import es.inmovens.badi.R;

public class BedTypeMapper {

    private final SparseArrayCompat<Integer> bedTypes = new SparseArrayCompat<>();

    public BedTypeMapper() {
        populate(bedTypes);
    }

    /**
     * Codes 1 to 4 are registered; like PlaceTypeMapper, the lookup passes a fallback resource.
     */
    private void populate(SparseArrayCompat<Integer> bedTypes) {
        bedTypes.put(2, R.string.single_bed);
        bedTypes.put(3, R.string.double_bed);
        bedTypes.put(1, R.string.sofa_bed);
        bedTypes.put(4, R.string.no_bed);
    }

    public int getBedTypeName(int bedType) {
        // An unregistered code such as 7 yields R.string.no_bed, the same text as code 4.
        return bedTypes.get(bedType, R.string.no_bed);
    }

}
