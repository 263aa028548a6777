package com.evdara.model

import java.io.Serializable

/**
 * The device's position sent to the server: its coordinates, and the place they resolve to when
 * known.
 */
data class GpsLocation(
        val coordinates: Coordinates,
        val location: Location?
) : Serializable
