/*
 * Mirrors SeekerPreferencesRemote minus suggested_search, taking its location as a
 * LocationPreferencesRequest rather than the LocationRemote subclass.
 */
package com.evdara.data.remote.entity.seekerpreferences

import java.util.Date

data class SeekerPreferencesRequest(
        val location: LocationPreferencesRequest,
        val property_type: Int?,
        val budget: Int?,
        val move_in_type: Int?,
        val move_in_date: Date?,
        val move_in_group: Int?
)
