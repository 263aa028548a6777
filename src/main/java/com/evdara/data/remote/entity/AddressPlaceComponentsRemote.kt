package com.evdara.data.remote.entity

/**
 * Data class for Google Maps Places Components
 */
data class AddressPlaceComponentsRemote (
        val long_name: String?,
        val short_name: String?,
        val types: List<String>?
)
