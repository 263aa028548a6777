package com.evdara.data.remote.entity

/**
 * Data class for Google Maps Places
 */
data class AddressPlaceRemote(
        val results: List<AddressPlaceResultsRemote>?
)
