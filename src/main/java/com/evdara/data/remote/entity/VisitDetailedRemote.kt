/*
 * Carries one visit's details, with a numeric status and nullable times, display strings, room,
 * seeker, express flag and message.
 */
package com.evdara.data.remote.entity

import java.util.Date

data class VisitDetailedRemote(
        val id: Int,
        val status: Int,
        val local_start_at: Date?,
        val local_end_at: Date?,
        val display_local_date: String?,
        val display_local_hour: String?,
        val display_room_address: String?,
        val room: RoomRemote?,
        val seeker: UserRemote?,
        val inbox_connection_id: Int,
        val express: Boolean?,
        val message: MessageTypeRemote?
) {
    /**
     * Status is a plain Int, and these constants give its known codes 1 to 6; any other value
     * matches none of them.
     */
    companion object {
        const val STATUS_REQUESTED = 1
        const val STATUS_PROPOSED = 2
        const val STATUS_ACCEPTED = 3
        const val STATUS_REJECTED = 4
        const val STATUS_CANCELED = 5
        const val STATUS_FINISHED = 6
    }
}
