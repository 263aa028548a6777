/*
 * Chooses the user role for a room: lister mode when the room is owned, seeker mode otherwise.
 */
package com.evdara.presentation.common

import com.evdara.model.Room
import com.evdara.model.UserRole

class RoomModeMapper {

    fun getModeForRoom(room: Room): UserRole {
        return if (room.owned) {
            UserRole.createListerMode()
        } else {
            UserRole.createSeekerMode()
        }
    }
}
