package com.evdara.presentation.common

import com.evdara.model.Room2
import com.evdara.model.UserRole

class RoomModeMapper {

    fun getModeForRoom(room: Room2): UserRole {
        // Rooms the user owns open in lister mode; every other room opens in seeker mode.
        return if (room.owned) {
            UserRole.createListerMode()
        } else {
            UserRole.createSeekerMode()
        }
    }
}
