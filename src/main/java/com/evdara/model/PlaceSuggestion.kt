package com.evdara.model

import java.io.Serializable

/**
 * A place picked from the suggestions: its Google place id, its name (held in address), the
 * formatted address (areaList) and its coordinates; any of them may be null.
 */
data class PlaceSuggestion(
    val googlePlaceId: String?,
    val address: String?,
    val areaList: String?,
    val latitude: Double?,
    val longitude: Double?
) : Serializable {

    val id: String?
        get() = googlePlaceId

    val name: String?
        get() = address
}
