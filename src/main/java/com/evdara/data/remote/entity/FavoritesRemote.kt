package com.evdara.data.remote.entity

/**
 * Top-level favorites response, where both the data and the pagination may be null.
 */
data class FavoritesRemote(val data: FavoritesDataRemote?, val pagination: PaginationRemote?)
