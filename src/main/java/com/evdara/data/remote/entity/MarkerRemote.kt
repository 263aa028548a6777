package com.evdara.data.remote.entity

/**
 * Map coordinates as doubles, always carrying a non-null label.
 */
data class MarkerRemote(val lat: Double,
                        val lng: Double,
                        val label: LabelRemote)
