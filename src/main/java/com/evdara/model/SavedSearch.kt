package com.evdara.model

import java.io.Serializable

/**
 * A search the user saved: its id (absent until the server stores it), name, filters, place and
 * alert setting (absent when no alert is set).
 */
data class SavedSearch(
    val id: Optional<Int>,
    val name: String,
    val searchFilters: SearchFilters,
    val searchPlace: ListingFilter,
    var alert: Optional<Int>
) : Serializable
