/*
 * Copies the remote rental's own id into rentedId and its room_id into roomId, keeping the rental
 * id apart from the room id.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.RentedRoomRemote
import com.evdara.model.RentedRoom

class RentedRoomMapper {

    fun map(rentedRoomRemote: RentedRoomRemote): RentedRoom {
        return RentedRoom(
            rentedId = rentedRoomRemote.id,
            roomId = rentedRoomRemote.room_id
        )
    }
}
