/*
 * Carries the same nullable q and place_id pair as a standalone data class.
 */
package com.evdara.data.remote.entity.seekerpreferences

data class LocationPreferencesRequest(
        val q: String?,
        val place_id: String?
)
