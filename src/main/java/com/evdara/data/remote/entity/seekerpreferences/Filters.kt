/*
 * Groups a required location with nullable place_types, max_price and available_from values;
 * SuggestedSearchRemote nests it.
 */
package com.evdara.data.remote.entity.seekerpreferences

import java.util.Date

data class Filters(
        val location: LocationPreferencesRemote,
        val place_types: List<Int>?,
        val max_price: Int?,
        val available_from: Date?
)
