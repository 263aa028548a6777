/*
 * Builds the launch arguments for the visit decision and feedback screens from a Connection whose
 * roomKinds value is read as a Visit. Each public mapper checks the visit's action and picks one
 * of three subtypes. It can build a room-based variant through the room mapper, a user-based
 * variant through the user mapper, or Unknown, which carries only the visit id. The private
 * helpers supply that id, with -1 as the fallback, and the booking configuration that both
 * decision variants share.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.userview.UserItemMapper
import com.evdara.model.Connection
import com.evdara.data.model.visit.Visit
import com.evdara.data.model.visit.VisitAction
import com.evdara.presentation.booking.BookingConfig
import com.evdara.presentation.booking.BookingConfigFactory
import com.evdara.presentation.room.RoomMvpMapper

/**
 * Maps a connection to the launch arguments of the visit decision and feedback screens.
 */
class VisitModel(
    private val userMvpMapper: UserItemMapper,
    private val roomMvpMapper: RoomMvpMapper,
    private val bookingConfigMapper: BookingConfigFactory
) {
    private fun getBookingConfig(connection: Connection): BookingConfig {
        return bookingConfigMapper.fromBooking(connection)
    }

    /**
     * Returns the visit's id value, or -1 when roomKinds yields no Visit or the visit has no id; a
     * non-null value that is not a Visit makes the cast throw ClassCastException.
     */
    private fun getStatusCode(connection: Connection)
        = (connection.roomKinds.value() as Visit?)?.id?.value() ?: -1

    fun mapFinishDecision(connection: Connection): FinishDecisionVisitActivity.TypeOfDecision {
        val action = (connection.roomKinds.value() as Visit?)?.action
        // Only VisitActionSeventh and VisitActionEighth produce a full decision; any other action,
        // or a missing Visit (action is then null), falls to Unknown, for example Unknown(-1) when
        // no visit is present.
        return if (action == VisitAction.VisitActionSeventh) {
            val room = roomMvpMapper.toRoomMvp(connection.sort)
            FinishDecisionVisitActivity.TypeOfDecision.ForSeeker(
                visitId = getStatusCode(connection),
                roomId = connection.sort.id.toInt(),
                room = room,
                bookingConfig = getBookingConfig(connection),
                connectionId = connection.getId()
            )
        } else if (action == VisitAction.VisitActionEighth) {
            val user = userMvpMapper.toUserItem(connection.sender)
            FinishDecisionVisitActivity.TypeOfDecision.ForLister(
                visitId = getStatusCode(connection),
                userId = connection.sender.minAge.toInt(),
                user = user,
                bookingConfig = getBookingConfig(connection),
                connectionId = connection.getId()
            )
        } else {
            FinishDecisionVisitActivity.TypeOfDecision.Unknown(getStatusCode(connection))
        }
    }

    fun mapVisitFeedback(connection: Connection): VisitFeedbackActivity.TypeOfFeedback {
        val action = (connection.roomKinds.value() as Visit?)?.action
        // Thirteenth maps to the room variant and Twelfth to the user variant; in both, visitDate
        // uses non-null assertions, so a matching Visit without displayLocalDate throws
        // NullPointerException.
        return if (action == VisitAction.VisitActionThirteenth) {
            val room = roomMvpMapper.toRoomMvp(connection.sort)
            VisitFeedbackActivity.TypeOfFeedback.Known.KnownRoom(
                visitId = getStatusCode(connection),
                guests = connection.sort.id.toInt(),
                room = room,
                rating = connection.getId(),
                visitDate = (connection.roomKinds.value()!! as Visit).displayLocalDate!!
            )
        } else if (action == VisitAction.VisitActionTwelfth) {
            val user = userMvpMapper.toUserItem(connection.sender)
            VisitFeedbackActivity.TypeOfFeedback.Known.KnownUser(
                visitId = getStatusCode(connection),
                guests = connection.sender.minAge.toInt(),
                user = user,
                rating = connection.getId(),
                visitDate = (connection.roomKinds.value()!! as Visit).displayLocalDate!!
            )
        } else {
            VisitFeedbackActivity.TypeOfFeedback.Unknown(getStatusCode(connection))
        }
    }
}
