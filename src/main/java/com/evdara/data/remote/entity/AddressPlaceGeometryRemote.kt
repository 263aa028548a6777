package com.evdara.data.remote.entity

/**
 * Data class for Google Maps Places Geometry
 */
data class AddressPlaceGeometryRemote(
        val location: AddressPlaceGeometryLocationRemote
)
