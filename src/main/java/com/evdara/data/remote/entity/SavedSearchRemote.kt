/*
 * Pairs a saved search's id, name and nullable alert with its FiltersRemote criteria.
 */
package com.evdara.data.remote.entity

data class SavedSearchRemote(
    val id: Int,
    val name: String,
    val alert: Int?,
    val filters: FiltersRemote
)
