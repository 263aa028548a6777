/*
 * Holds the room, viewer and message shared through the invitation presenter, and all three start
 * null.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.roomviewers.domain.Room
import com.evdara.roomviewers.domain.RoomViewer

class SendInvitationModel {
    var roomViewer: RoomViewer? = null
    var room: Room? = null
    var message: String? = null
}
