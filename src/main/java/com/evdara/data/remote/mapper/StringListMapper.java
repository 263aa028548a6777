/*
 * Extracts feature names from a FeatureSet, returning null for an unrestricted set.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Feature;
import com.evdara.model.FeatureSet;

import java.util.ArrayList;
import java.util.List;

public class StringListMapper {

    public List<String> toStringList(FeatureSet features) {
        List<String> stringList = null;

        // features must not be null. An unrestricted set gives null rather than an empty list, and
        // otherwise the names keep the order that getFeatures yields.
        if (!features.isUnrestricted()) {
            stringList = new ArrayList<>();
            for (Feature feature : features.getFeatures()) {
                stringList.add(feature.getName());
            }
        }

        return stringList;
    }

}
