package com.evdara.preferences

import com.evdara.model.Location2

/**
 * Generated equals and hashCode use only q and placeId, not Location2 state.
 */
data class LocationPreferences(val q : String? = null, val placeId : String? = null) : Location2() {
    // Empty string when no query is set
    override fun locationQuery(): String {
        return q ?: ""
    }

    // Empty string when no place id is set
    override fun locationPlaceId(): String {
        return placeId ?: ""
    }
}
