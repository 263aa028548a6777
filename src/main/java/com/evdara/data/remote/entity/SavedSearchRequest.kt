/*
 * Gathers a saved search's name, alert and filter criteria into one request; unlike
 * SavedSearchRemote, it lists the filters as separate fields rather than one FiltersRemote.
 */
package com.evdara.data.remote.entity

import java.util.Date

/**
 * Every field is nullable and has no default, so callers must pass each one, null where unset.
 */
data class SavedSearchRequest(
    val name: String?,
    val location: LocationRemote?,
    val bounds: BoundsRemote?,
    val coordinates: CoordinatesRemote?,
    val number_of_tenants: NumberOfTenantsRemote?,
    val bed_types: List<Int>?,
    val place_types: List<Int>?,
    val amenities: List<Int>?,
    val gender: String?,
    val min_price: Int?,
    val max_price: Int?,
    val available_from: Date?,
    val min_days: Int?,
    val length_of_stay: List<String>?,
    val benefits: List<String>?,
    val alert: Int?,
    val marketplace_segments: List<String>?
)
