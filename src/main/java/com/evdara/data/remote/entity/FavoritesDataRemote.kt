package com.evdara.data.remote.entity

/**
 * Wraps the non-null list of room items in the favorites data.
 */
data class FavoritesDataRemote(val rooms: List<FavoritesDataItemRemote>)
