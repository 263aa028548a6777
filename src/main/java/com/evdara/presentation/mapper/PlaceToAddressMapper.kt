/*
 * Builds PlaceSuggestion values either from a Places SDK Place or from bare coordinates.
 */
package com.evdara.presentation.mapper

import com.evdara.Mapper
import com.evdara.model.Coordinates
import com.evdara.model.PlaceSuggestion
import com.google.android.libraries.places.api.model.Place

class PlaceToAddressMapper : Mapper<Place, PlaceSuggestion> {

    /**
     * Only latitude and longitude are set; place id, address and area list stay null.
     */
    fun fromCoordinates(coordinates: Coordinates): PlaceSuggestion {
        return PlaceSuggestion(
            googlePlaceId = null,
            address = null,
            areaList = null,
            latitude = coordinates.latitude(),
            longitude = coordinates.longitude()
        )
    }

    /**
     * The place name goes into address and the place's address into areaList. With no latLng, both
     * coordinates are null.
     */
    override fun transform(item: Place): PlaceSuggestion {
        val latitude = item.latLng?.latitude
        val longitude = item.latLng?.longitude

        return PlaceSuggestion(
            googlePlaceId = item.id,
            address = item.name,
            areaList = item.address,
            latitude = latitude,
            longitude = longitude
        )
    }
}
