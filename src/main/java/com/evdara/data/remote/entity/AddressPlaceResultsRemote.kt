package com.evdara.data.remote.entity

/**
 * Data class for Google Maps Places Results
 */
data class AddressPlaceResultsRemote(
        val place_id: String,
        val formatted_address: String,
        val address_components: List<AddressPlaceComponentsRemote>,
        val geometry: AddressPlaceGeometryRemote
)
