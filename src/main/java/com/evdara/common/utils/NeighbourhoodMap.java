/*
 * Builds a single lookup from neighbourhood name to code out of four string-array resources, one
 * per city. Each array alternates name and code entries, and all four are merged into one map.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.content.res.Resources;

import es.inmovens.badi.R;

import java.util.HashMap;
import java.util.Map;

/* This class is responsible for retrieving the neighbourhoods for each city */
public class NeighbourhoodMap {

    /**
     * Shared by all cities, so a name that appears in two arrays keeps the code from the array
     * loaded later.
     */
    private Map<String, String> neighbourhoods;

    public NeighbourhoodMap(Context context){
        loadNeighbourhoods(context);
    }

    private void loadNeighbourhoods(Context context) {
        neighbourhoods = new HashMap<>();
        Resources resource = context.getResources();
        putNeighbourhoodPairs(resource.getStringArray(R.array.neighbourhoods_madrid));
        putNeighbourhoodPairs(resource.getStringArray(R.array.neighbourhoods_barcelona));
        putNeighbourhoodPairs(resource.getStringArray(R.array.neighbourhoods_paris));
        putNeighbourhoodPairs(resource.getStringArray(R.array.neighbourhoods_london));
    }

    private void putNeighbourhoodPairs(String[] neighbourhoodArray) {
        // Reads the array in pairs: entries 0 and 1 are the first name and its code, entries 2 and
        // 3 the next pair. Each array must have an even length, or the last code read goes past
        // the end.
        for (int i = 0; i < neighbourhoodArray.length; i += 2) {
            String neighbourhoodName = neighbourhoodArray[i];
            String neighbourhoodCode = neighbourhoodArray[i+1];
            neighbourhoods.put(neighbourhoodName, neighbourhoodCode);
        }
    }

    /**
     * Returns the stored code, or an empty string for an unknown name, including null.
     */
    public String getNeighbourhood(String neighbourhoodName) {
        if (neighbourhoods == null) return null;

        if (neighbourhoods.containsKey(neighbourhoodName)) {
            return neighbourhoods.get(neighbourhoodName);
        } else {
            return "";
        }
    }
}
