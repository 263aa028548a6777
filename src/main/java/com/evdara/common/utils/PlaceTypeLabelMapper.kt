/*
 * Maps Places API place types to string resource IDs shown as tags on search suggestions. The
 * table is filled once in init and only read afterwards. labelFor scans a place's type list
 * against it.
 */
package com.evdara.common.utils

import com.google.android.libraries.places.api.model.Place
import es.inmovens.badi.R

class PlaceTypeLabelMapper {

    /**
     * Keys are place types and values are string resource IDs; types absent from the table have no
     * label.
     */
    private val labelsByType = HashMap<Place.Type, Int>()

    init {
        populateLabels()
    }

    private fun populateLabels() {
        // First- and second-level administrative areas share the region label.
        val region = R.string.search_suggestion_tag_region
        labelsByType[Place.Type.ADMINISTRATIVE_AREA_LEVEL_1] = region
        labelsByType[Place.Type.ADMINISTRATIVE_AREA_LEVEL_2] = region
        labelsByType[Place.Type.COUNTRY] = R.string.search_suggestion_tag_country
        labelsByType[Place.Type.ESTABLISHMENT] = R.string.search_suggestion_tag_establishment
        labelsByType[Place.Type.LOCALITY] = R.string.search_suggestion_tag_city
        labelsByType[Place.Type.NEIGHBORHOOD] = R.string.search_suggestion_tag_neighborhood
        labelsByType[Place.Type.ROUTE] = R.string.search_suggestion_tag_street
        labelsByType[Place.Type.SUBLOCALITY_LEVEL_1] = R.string.search_suggestion_tag_district
        labelsByType[Place.Type.TRANSIT_STATION] = R.string.search_suggestion_tag_transit_station
    }

    /**
     * Returns null for a null list, an empty list, or a list with no mapped type. A later match
     * overwrites an earlier one, so [LOCALITY, COUNTRY] yields the country label, not the city
     * label.
     */
    fun labelFor(types: List<Place.Type>?): Int? {
        var label: Int? = null
        types?.forEach { placeType ->
            if (labelsByType.containsKey(placeType)) {
                label = labelsByType[placeType]
            }
        }

        return label
    }

}
