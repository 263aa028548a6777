/*
 * Builds Connections by passing the remote connection list to ConnectionMapper.mapList and copying
 * the badge count unchanged.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.ConnectionsRemote
import com.evdara.model.Connections

class ConnectionsMapper(private val connectionMapper: ConnectionMapper) {

    fun map(connectionsRemote: ConnectionsRemote): Connections {
        return Connections(
            list = connectionMapper.mapList(connectionsRemote.connections),
            badgeCount = connectionsRemote.badge_count
        )
    }
}
