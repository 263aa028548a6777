/*
 * Pairs a list of marker results with a next_token string that cannot be null.
 */
package com.evdara.data.remote.entity

data class MarkersData(
        val results: List<MarkerResults>,
        val next_token: String
)
