/*
 * Groups search filter criteria in one class, each criterion nullable so an unset filter stays
 * null.
 */
package com.evdara.data.remote.entity

import java.util.Date

/**
 * Minimum and maximum price are separate nullable integers, so a price range may be open on either
 * end.
 */
data class FiltersRemote(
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
        val marketplace_segments: List<String>?
)
