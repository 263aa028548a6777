/*
 * Turns a domain Room into a RoomMvp that keeps only its picture, title and address.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.roomviewers.domain.Room
import com.evdara.presentation.room.RoomMvp

class RoomMapper {
    fun toRoomView(room: Room): RoomMvp {
        return RoomMvp(room.picture, room.title, room.address)
    }
}
