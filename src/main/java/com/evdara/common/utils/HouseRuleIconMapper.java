/*
 * Fills the HouseRuleMapper tables for three house rules, mapping rule ids 5, 6 and 13 to
 * borderless icons, highlighted icons and label strings.
 */
package com.evdara.common.utils;

import androidx.collection.SparseArrayCompat;

import es.inmovens.badi.R;

public class HouseRuleIconMapper extends HouseRuleMapper {

    /**
     * These run from the superclass constructor, so they must not rely on fields of this class;
     * the same three ids appear in every table.
     */
    @Override
    protected void populateBorderlessIcons(SparseArrayCompat<Integer> borderlessIcons) {
        borderlessIcons.put(5, R.drawable.ic_house_rule_smoker_friendly_borderless);
        borderlessIcons.put(6, R.drawable.ic_house_rule_pet_friendly_borderless);
        borderlessIcons.put(13, R.drawable.ic_house_rule_couples_accepted_borderless);
    }

    @Override
    protected void populateOnIcons(SparseArrayCompat<Integer> onIcons) {
        onIcons.put(5, R.drawable.ic_house_rule_smoker_friendly_on);
        onIcons.put(6, R.drawable.ic_house_rule_pet_friendly_on);
        onIcons.put(13, R.drawable.ic_house_rule_couples_accepted_on);
    }

    @Override
    protected void populateLabels(SparseArrayCompat<Integer> labels) {
        labels.put(5, R.string.smoker_friendly);
        labels.put(6, R.string.pet_friendly);
        labels.put(13, R.string.couples_accepted);
    }

}
