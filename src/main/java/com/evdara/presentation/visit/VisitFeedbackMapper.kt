/*
 * Turns a Connection or a Visit into the KnownUser or KnownRoom feedback models. The Connection
 * variants take the visit held in roomKinds and set rating to the connection id, while the Visit
 * variants leave rating null. Each variant fills guests with the user's minAge as Int and requires
 * a visit with a displayLocalDate.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.userview.UserItemMapper
import com.evdara.model.Connection
import com.evdara.data.model.visit.Visit
import com.evdara.presentation.room.RoomMvpMapper
import com.evdara.presentation.visit.VisitFeedbackActivity.TypeOfFeedback

class VisitFeedbackMapper(private val userMvpMapper: UserItemMapper,
                          private val roomMvpMapper: RoomMvpMapper) {

    companion object

    fun toUserFeedbackFromConnection(connection: Connection): TypeOfFeedback.Known.KnownUser {
        val id = getFeedbackRating(connection)
        // The sender's minAge is passed as guests, and visitId comes from getFeedbackRating.
        val userId = connection.sender.minAge.toInt()
        val userMvp = userMvpMapper.toUserItem(connection.sender)
        val connectionId = connection.id
        // roomKinds must hold a visit with a displayLocalDate, or the !! operator throws
        // NullPointerException.
        val visit = connection.roomKinds.value()!!
        val displayDate = visit.displayLocalDate!!
        return TypeOfFeedback.Known.KnownUser(
                visitId = id,
                guests = userId,
                user = userMvp,
                rating = connectionId,
                visitDate = displayDate
        )
    }

    fun toUserFeedbackFromVisit(visit: Visit): TypeOfFeedback.Known.KnownUser {
        // Throws NullPointerException when the visit's id, user or displayLocalDate is null.
        val id = visit.id.value()!!.toInt()
        val user = visit.user.value()!!
        val userId = user.minAge.toInt()
        val userMvp = userMvpMapper.toUserItem(user)
        val displayDate = visit.displayLocalDate!!
        return TypeOfFeedback.Known.KnownUser(
                visitId = id,
                guests = userId,
                user = userMvp,
                rating = null,
                visitDate = displayDate
        )
    }

    fun toRoomFeedbackFromConnection(connection: Connection): TypeOfFeedback.Known.KnownRoom {
        val id = getFeedbackRating(connection)
        val userId = connection.sender.minAge.toInt()
        // The room comes from connection.sort.
        val roomMvp = roomMvpMapper.toRoomMvp(connection.sort)
        val connectionId = connection.id
        val visit = connection.roomKinds.value()!!
        val displayDate = visit.displayLocalDate!!
        return TypeOfFeedback.Known.KnownRoom(
                visitId = id,
                guests = userId,
                room = roomMvp,
                rating = connectionId,
                visitDate = displayDate
        )
    }

    fun toRoomFeedbackFromVisit(visit: Visit): TypeOfFeedback.Known.KnownRoom {
        val id = visit.id.value()!!.toInt()
        val user = visit.user.value()!!
        val userId = user.minAge.toInt()
        // Here the room must also be present, and it is taken from visit.room.
        val roomMvp = roomMvpMapper.toRoomMvp(visit.room.value()!!)
        val displayDate = visit.displayLocalDate!!
        return TypeOfFeedback.Known.KnownRoom(
                visitId = id,
                guests = userId,
                room = roomMvp,
                rating = null,
                visitDate = displayDate
        )
    }

    private fun getFeedbackRating(connection: Connection): Int {
        // Returns the id of the visit in roomKinds, or -1 when there is no visit or no id.
        return connection.roomKinds.value()?.id?.value() ?: -1
    }
}
