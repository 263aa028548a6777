package com.evdara.preferences

/**
 * Generated equals and hashCode use only q and placeId.
 */
data class LocationPreferences(val q : String? = null, val placeId : String? = null) {
    // Empty string when no query is set
    fun locationQuery(): String {
        return q ?: ""
    }

    // Empty string when no place id is set
    fun locationPlaceId(): String {
        return placeId ?: ""
    }
}
