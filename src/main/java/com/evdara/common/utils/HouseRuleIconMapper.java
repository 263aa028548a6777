package com.evdara.common.utils;

import c.e.h_2;

import es.inmovens.badi.R;

/**
 * Keys 5, 6 and 13 must appear in all three tables. A key missing from one table makes that lookup
 * in HouseRuleMapper return 0.
 */
public class HouseRuleIconMapper extends HouseRuleMapper {

    @Override
    protected void populateBorderlessIcons(h_2<Integer> borderlessIcons) {
        borderlessIcons.n(5, R.drawable.ic_house_rule_smoker_friendly_borderless);
        borderlessIcons.n(6, R.drawable.ic_house_rule_pet_friendly_borderless);
        borderlessIcons.n(13, R.drawable.ic_house_rule_couples_accepted_borderless);
    }

    @Override
    protected void populateOnIcons(h_2<Integer> onIcons) {
        onIcons.n(5, R.drawable.ic_house_rule_smoker_friendly_on);
        onIcons.n(6, R.drawable.ic_house_rule_pet_friendly_on);
        onIcons.n(13, R.drawable.ic_house_rule_couples_accepted_on);
    }

    @Override
    protected void populateLabels(h_2<Integer> labels) {
        labels.n(5, R.string.smoker_friendly);
        labels.n(6, R.string.pet_friendly);
        labels.n(13, R.string.couples_accepted);
    }

}
