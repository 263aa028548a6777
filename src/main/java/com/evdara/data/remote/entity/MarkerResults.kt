package com.evdara.data.remote.entity

/**
 * Room identifier with its latitude and longitude, and no label.
 */
data class MarkerResults(val room_id: Int,
                         val lat: Double,
                         val lng: Double)
