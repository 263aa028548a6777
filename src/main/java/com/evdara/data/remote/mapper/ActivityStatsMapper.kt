/*
 * Wraps two nullable counts into a RoomStats, each passed through Optional.of in the same argument
 * order.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.Optional
import com.evdara.model.RoomStats

class ActivityStatsMapper {
    fun toStats(activeConnections: Int?, visitsProposed: Int?): RoomStats {
        return RoomStats(Optional.of(activeConnections),
                Optional.of(visitsProposed))
    }
}
