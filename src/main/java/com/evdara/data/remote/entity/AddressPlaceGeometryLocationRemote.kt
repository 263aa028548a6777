package com.evdara.data.remote.entity

/**
 * Data class for Google Maps Places Geometry Location
 */
data class AddressPlaceGeometryLocationRemote(
        val lat: Double,
        val lng: Double
)
