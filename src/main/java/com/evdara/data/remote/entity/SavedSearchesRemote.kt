/*
 * Wraps the saved searches payload inside a single data field.
 */
package com.evdara.data.remote.entity

data class SavedSearchesRemote(val data: SavedSearchesDataRemote)
