package com.evdara.data.remote.entity

/**
 * Pairs required coordinates with an optional location in one request.
 */
data class GpsLocationRequest(
        val coordinates: CoordinatesRemote,
        val location: LocationRemote?
)
