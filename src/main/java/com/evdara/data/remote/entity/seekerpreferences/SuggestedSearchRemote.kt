/*
 * Wraps one required Filters value, nested in SeekerPreferencesRemote's nullable suggested_search
 * field.
 */
package com.evdara.data.remote.entity.seekerpreferences

data class SuggestedSearchRemote(
        val filters: Filters
)
