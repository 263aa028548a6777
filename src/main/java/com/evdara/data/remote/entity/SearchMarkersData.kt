/*
 * Holds the marker data for a search under one data field.
 */
package com.evdara.data.remote.entity

data class SearchMarkersData(
        val data: MarkersData
)
