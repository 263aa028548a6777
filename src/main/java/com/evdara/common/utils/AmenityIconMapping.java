/*
 * Supplies the amenity tables for the HouseRuleMapper base class: borderless icons, highlighted
 * "on" icons and string labels, each keyed by the same amenity id. The three overrides fill the
 * maps they are given with identical key sets, so an id found in one table is also found in the
 * other two.
 */
package com.evdara.common.utils;

import androidx.collection.SparseArrayCompat;

import es.inmovens.badi.R;

public class AmenityIconMapping extends HouseRuleMapper {

    /**
     * Keys are not contiguous: ids 5, 6, 11 and 13 are absent, so a lookup for them finds no entry
     * in any of the three tables. Adding an amenity means putting the same id in all three
     * methods.
     */
    @Override
    protected void populateBorderlessIcons(SparseArrayCompat<Integer> map) {
        map.put(1, R.drawable.ic_amenity_tv_borderless);
        map.put(2, R.drawable.ic_amenity_wifi_borderless);
        map.put(3, R.drawable.ic_amenity_air_conditioner_borderless);
        map.put(4, R.drawable.ic_amenity_parking_borderless);
        map.put(7, R.drawable.ic_amenity_elevator_borderless);
        map.put(8, R.drawable.ic_amenity_heating_borderless);
        map.put(9, R.drawable.ic_amenity_washing_machine_borderless);
        map.put(10, R.drawable.ic_amenity_dryer_borderless);
        map.put(12, R.drawable.ic_amenity_doorman_borderless);
        map.put(14, R.drawable.ic_amenity_furnished_borderless);
        map.put(15, R.drawable.ic_amenity_pool_borderless);
        map.put(16, R.drawable.ic_amenity_private_bathroom_borderless);
        map.put(17, R.drawable.ic_amenity_balcony_borderless);
        map.put(18, R.drawable.ic_amenity_natural_light_borderless);
        map.put(19, R.drawable.ic_amenity_dishwasher_borderless);
        map.put(20, R.drawable.ic_amenity_wheelchair_borderless);
        map.put(21, R.drawable.ic_amenity_garden_borderless);
        map.put(22, R.drawable.ic_amenity_terrace_borderless);
    }

    /**
     * Same ids as the borderless table, mapped to the drawables for the highlighted state. A key
     * added only here would leave that id with no borderless icon or label.
     */
    @Override
    protected void populateOnIcons(SparseArrayCompat<Integer> map) {
        map.put(1, R.drawable.ic_amenity_tv_on);
        map.put(2, R.drawable.ic_amenity_wifi_on);
        map.put(3, R.drawable.ic_amenity_air_conditioner_on);
        map.put(4, R.drawable.ic_amenity_parking_on);
        map.put(7, R.drawable.ic_amenity_elevator_on);
        map.put(8, R.drawable.ic_amenity_heating_on);
        map.put(9, R.drawable.ic_amenity_washing_machine_on);
        map.put(10, R.drawable.ic_amenity_dryer_on);
        map.put(12, R.drawable.ic_amenity_doorman_on);
        map.put(14, R.drawable.ic_amenity_furnished_on);
        map.put(15, R.drawable.ic_amenity_pool_on);
        map.put(16, R.drawable.ic_amenity_private_bathroom_on);
        map.put(17, R.drawable.ic_amenity_balcony_on);
        map.put(18, R.drawable.ic_amenity_natural_light_on);
        map.put(19, R.drawable.ic_amenity_dishwasher_on);
        map.put(20, R.drawable.ic_amenity_wheelchair_on);
        map.put(21, R.drawable.ic_amenity_garden_on);
        map.put(22, R.drawable.ic_amenity_terrace_on);
    }

    /**
     * Maps each id to its display string resource, with the same keys as both icon tables.
     * SparseArrayCompat keeps the keys sorted and finds them by binary search.
     */
    @Override
    protected void populateLabels(SparseArrayCompat<Integer> map) {
        map.put(1, R.string.amenities_tv);
        map.put(2, R.string.amenities_wifi);
        map.put(3, R.string.amenities_air_conditioning);
        map.put(4, R.string.amenities_parking);
        map.put(7, R.string.amenities_elevator);
        map.put(8, R.string.amenities_heating);
        map.put(9, R.string.amenities_washing_machine);
        map.put(10, R.string.amenities_dryer);
        map.put(12, R.string.amenities_doorman);
        map.put(14, R.string.amenities_furnished);
        map.put(15, R.string.amenities_pool);
        map.put(16, R.string.amenities_private_bathroom);
        map.put(17, R.string.amenities_balcony);
        map.put(18, R.string.amenities_exterior_view);
        map.put(19, R.string.amenities_dishwasher);
        map.put(20, R.string.amenities_wheelchair);
        map.put(21, R.string.amenities_garden);
        map.put(22, R.string.amenities_terrace);
    }
}
