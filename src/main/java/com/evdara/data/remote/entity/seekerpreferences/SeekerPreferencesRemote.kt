/*
 * Holds a required LocationPreferencesRemote with nullable preference values and an optional
 * SuggestedSearchRemote, whose Filters carry their own location.
 */
package com.evdara.data.remote.entity.seekerpreferences

import java.util.Date

data class SeekerPreferencesRemote(
        val location: LocationPreferencesRemote,
        val property_type: Int?,
        val budget: Int?,
        val move_in_type: Int?,
        val move_in_date: Date?,
        val suggested_search: SuggestedSearchRemote?,
        val move_in_group: Int?
)
