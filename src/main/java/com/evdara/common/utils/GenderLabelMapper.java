/*
 * Turns a GenderFilter into the string resource id of its label, looking ids up in a small table
 * keyed by fixed names and falling back to the unknown string.
 */
package com.evdara.common.utils;

import com.evdara.model.GenderFilter;

import es.inmovens.badi.R;

import java.util.HashMap;

public class GenderLabelMapper {

    private final HashMap<String, Integer> labels;

    public GenderLabelMapper() {
        this.labels = new HashMap<>();
        fillLabels(labels);
    }

    /**
     * Gives R.string.unknown for any name that fillLabels did not put in the table.
     */
    private Integer getLabelResource(String type) {
        Integer resource = R.string.unknown;
        if (labels.containsKey(type)) {
            resource = labels.get(type);
        }
        return resource;
    }

    private void fillLabels(HashMap<String, Integer> labels) {
        labels.put("mix", R.string.filters_gender_a_mix);
        labels.put("male", R.string.filters_gender_all_male);
        labels.put("female", R.string.filters_gender_all_female);
    }

    /**
     * Mixed is checked first, so a mixed filter gets the mix label whatever its gender; a filter
     * that is neither mixed, male nor female keeps the unknown label.
     */
    public int getLabelFor(GenderFilter filter) {
        int label = R.string.unknown;
        if (filter.isMixed()) {
            // Mixed gender
            label = getLabelResource("mix");
        } else if (filter.getGender().isMale()) {
            // Male only
            label = getLabelResource("male");
        } else if (filter.getGender().isFemale()) {
            // Female only
            label = getLabelResource("female");
        }
        return label;
    }
}
