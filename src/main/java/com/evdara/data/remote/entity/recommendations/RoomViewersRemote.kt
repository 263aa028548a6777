/*
 * Holds a list of RoomViewerRemote results together with an optional next_token.
 */
package com.evdara.data.remote.entity.recommendations

/**
 * next_token is a var that defaults to null, so it may be omitted when constructing and changed
 * later.
 */
data class RoomViewersRemote(
    val results: List<RoomViewerRemote>,
    var next_token: String? = null
)
