package com.evdara.common.utils;

import c.e.h_2;

import es.inmovens.badi.R;

/**
 * Maps numeric amenity ids to borderless icons, "on" icons and label strings. The same ids should
 * be registered in all three maps so that icon and label lookups agree.
 */
public class AmenityIconMapping extends HouseRuleMapper {

    @Override
    protected void populateBorderlessIcons(h_2<Integer> map) {
        map.n(1, R.drawable.ic_amenity_tv_borderless);
        map.n(2, R.drawable.ic_amenity_wifi_borderless);
        map.n(3, R.drawable.ic_amenity_air_conditioner_borderless);
        map.n(4, R.drawable.ic_amenity_parking_borderless);
        map.n(7, R.drawable.ic_amenity_elevator_borderless);
        map.n(8, R.drawable.ic_amenity_heating_borderless);
        map.n(9, R.drawable.ic_amenity_washing_machine_borderless);
        map.n(10, R.drawable.ic_amenity_dryer_borderless);
        map.n(12, R.drawable.ic_amenity_doorman_borderless);
        map.n(14, R.drawable.ic_amenity_furnished_borderless);
        map.n(15, R.drawable.ic_amenity_pool_borderless);
        map.n(16, R.drawable.ic_amenity_private_bathroom_borderless);
        map.n(17, R.drawable.ic_amenity_balcony_borderless);
        map.n(18, R.drawable.ic_amenity_natural_light_borderless);
        map.n(19, R.drawable.ic_amenity_dishwasher_borderless);
        map.n(20, R.drawable.ic_amenity_wheelchair_borderless);
        map.n(21, R.drawable.ic_amenity_garden_borderless);
        map.n(22, R.drawable.ic_amenity_terrace_borderless);
    }

    @Override
    protected void populateOnIcons(h_2<Integer> map) {
        map.n(1, R.drawable.ic_amenity_tv_on);
        map.n(2, R.drawable.ic_amenity_wifi_on);
        map.n(3, R.drawable.ic_amenity_air_conditioner_on);
        map.n(4, R.drawable.ic_amenity_parking_on);
        map.n(7, R.drawable.ic_amenity_elevator_on);
        map.n(8, R.drawable.ic_amenity_heating_on);
        map.n(9, R.drawable.ic_amenity_washing_machine_on);
        map.n(10, R.drawable.ic_amenity_dryer_on);
        map.n(12, R.drawable.ic_amenity_doorman_on);
        map.n(14, R.drawable.ic_amenity_furnished_on);
        map.n(15, R.drawable.ic_amenity_pool_on);
        map.n(16, R.drawable.ic_amenity_private_bathroom_on);
        map.n(17, R.drawable.ic_amenity_balcony_on);
        map.n(18, R.drawable.ic_amenity_natural_light_on);
        map.n(19, R.drawable.ic_amenity_dishwasher_on);
        map.n(20, R.drawable.ic_amenity_wheelchair_on);
        map.n(21, R.drawable.ic_amenity_garden_on);
        map.n(22, R.drawable.ic_amenity_terrace_on);
    }

    /**
     * Id 18 uses the amenities_exterior_view label, while its icons are the natural_light
     * drawables.
     */
    @Override
    protected void populateLabels(h_2<Integer> map) {
        map.n(1, R.string.amenities_tv);
        map.n(2, R.string.amenities_wifi);
        map.n(3, R.string.amenities_air_conditioning);
        map.n(4, R.string.amenities_parking);
        map.n(7, R.string.amenities_elevator);
        map.n(8, R.string.amenities_heating);
        map.n(9, R.string.amenities_washing_machine);
        map.n(10, R.string.amenities_dryer);
        map.n(12, R.string.amenities_doorman);
        map.n(14, R.string.amenities_furnished);
        map.n(15, R.string.amenities_pool);
        map.n(16, R.string.amenities_private_bathroom);
        map.n(17, R.string.amenities_balcony);
        map.n(18, R.string.amenities_exterior_view);
        map.n(19, R.string.amenities_dishwasher);
        map.n(20, R.string.amenities_wheelchair);
        map.n(21, R.string.amenities_garden);
        map.n(22, R.string.amenities_terrace);
    }
}
