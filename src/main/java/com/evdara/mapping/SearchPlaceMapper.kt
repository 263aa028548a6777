/*
 * Builds the ListingFilter for a search place from an optional remote location, coordinates and
 * bounds, each converted by its own mapper.
 */
package com.evdara.mapping

import com.evdara.common.utils.ResourceHelper
import com.evdara.data.remote.entity.BoundsRemote
import com.evdara.data.remote.entity.CoordinatesRemote
import com.evdara.data.remote.entity.LocationRemote
import com.evdara.data.remote.mapper.LocationMapper
import com.evdara.model.ListingFilter
import es.inmovens.badi.R

class SearchPlaceMapper(private val locationMapper: LocationMapper,
                        private val coordinatesMapper: CoordinatesMapper,
                        private val boundsMapper: BoundsMapper,
                        private val resourceProvider: ResourceHelper) {

    fun toSearchPlace(locationRemote: LocationRemote?,
                      coordinatesRemote: CoordinatesRemote?,
                      boundsRemote: BoundsRemote?): ListingFilter {
        // The display name is the location's address when a location is present, and otherwise the
        // localized selected-map-area string, which getStringOrEmpty may return empty. The
        // non-null assertion is reached only after isAbsent has been checked. Coordinates and
        // bounds are passed in either case.
        val location = locationMapper.toLocation(locationRemote)
        return ListingFilter.create(
            if (location.isAbsent) resourceProvider.getStringOrEmpty(R.string.selected_map_area)
                else location.value()!!.address,
            location,
            coordinatesMapper.toCoordinates(coordinatesRemote),
            boundsMapper.toBounds(boundsRemote))
    }
}
