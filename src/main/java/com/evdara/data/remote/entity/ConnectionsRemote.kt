package com.evdara.data.remote.entity

/**
 * badge_count is a separate value, not derived from the list's size.
 */
data class ConnectionsRemote(val connections: List<ConnectionRemote>,
                             val badge_count: Int)
