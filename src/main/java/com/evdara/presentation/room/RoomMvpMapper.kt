/*
 * Converts a Room into RoomMvp. It takes the first gallery picture, or the cover picture when the
 * gallery is empty, and uses an empty location for a null address.
 */
package com.evdara.presentation.room

import com.evdara.model.Room

class RoomMvpMapper {

    fun toRoomMvp(room: Room): RoomMvp {
        val title = room.title
        val image = if (!room.pictures.isEmpty()) {
            room.pictures.first()
        } else {
            room.coverPicture
        }.firstName()
        val location = room.address.address ?: ""
        return RoomMvp(image, title, location)
    }
}
