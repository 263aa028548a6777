/*
 * Builds the GPS location request from a domain GpsLocation, passing the coordinates and the
 * location to their own mappers.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.GpsLocationRequest
import com.evdara.model.GpsLocation

class GpsLocationRequestMapper(
    private val coordinatesRemoteMapper: CoordinatesMapper,
    private val locationRemoteMapper: LocationRemoteMapper
) : Mapper<GpsLocation, GpsLocationRequest> {

    override fun map(item: GpsLocation): GpsLocationRequest = with(item) {
        GpsLocationRequest(
            coordinates = coordinatesRemoteMapper.map(coordinates),
            location = location?.let { locationRemoteMapper.map(it) }
        )
    }
}
