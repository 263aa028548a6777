/*
 * Collects the integer value of each Level in a set into a list for a remote request.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BookingPropertyIdsMapper {

    public List<Integer> toPropertyIds(Set<Level> levelTypes) {
        List<Integer> propertyIds = null;
        // An empty set yields null, not an empty list. List order follows the set's iteration
        // order.
        if(!levelTypes.isEmpty()) {
            propertyIds = new ArrayList<>();
            for(Level levelType : levelTypes) {
                propertyIds.add(levelType.getValue());
            }
        }

        return propertyIds;
    }
}
