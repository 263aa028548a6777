/*
 * Assembles a Connection from ConnectionRemote by handing nested parts to the injected mappers and
 * copying plain fields across. Status, allowed actions, the other user, room, primary action,
 * visit data and actions each go through their own mapper. A null remote, at the top level or
 * inside ConnectionDataRemote, yields Connection.defaultInstance(), so callers always receive a
 * non-null Connection.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.mapping.RoomMapper
import com.evdara.data.remote.entity.ConnectionDataRemote
import com.evdara.data.remote.entity.ConnectionRemote
import com.evdara.model.Connection
import com.evdara.model.Optional
import com.evdara.model.OptionalDate

class ConnectionMapper(
        private val connectionStatusMapper: ConnectionStatusMapper,
        private val connectionActionsMapper: ConnectionActionsMapper,
        private val userRemoteMapper: UserInfoMapper,
        private val roomMapper: RoomMapper,
        private val connectionPrimaryActionTypeMapper: StringToIdMapper,
        private val visitMapper: VisitResponseMapper,
        private val actionsMapper: ActionsMapper
) : Mapper<ConnectionRemote?, Connection> {

    /**
     * Never returns null: a null remote becomes Connection.defaultInstance().
     */
    override fun transform(remote: ConnectionRemote?): Connection =
            remote?.run(::buildConnection) ?: Connection.defaultInstance()

    /**
     * Nullable strings fall back to EMPTY, categories fall back to an empty list and
     * has_notifications falls back to false. The other nullable values are passed as they are to
     * Optional.of or OptionalDate.of.
     */
    private fun buildConnection(remote: ConnectionRemote): Connection = remote.run {
        Connection.builder()
                .setId(id)
                .setGoal(connectionStatusMapper.toConnection(this))
                .setSettings(connectionActionsMapper.transform(allowed_actions))
                .setCategory(Optional.of(connectionPrimaryActionTypeMapper.map(primary_action)))
                .setType(next_step ?: EMPTY)
                .setTags(categories ?: emptyList())
                .setSender(userRemoteMapper.map(other_user))
                .setSort(roomMapper.mapRoom(room))
                .setRead(has_notifications ?: false)
                .setTitle(last_message_preview ?: EMPTY)
                .setDate(OptionalDate.of(last_activity))
                .setSubtitle(last_activity_in_words ?: EMPTY)
                .setListingId(Optional.of(booking_request_id))
                .setMessage(Optional.of(booking_reference))
                .setRoomKinds(Optional.of(visitMapper.mapVisitDetailed(visit_data)))
                .setCount(Optional.of(visit_id))
                .setLink(Optional.of(enquiry_message))
                .setAmenities(Optional.of(actionsMapper.transform(actions)))
                .build()
    }

    /**
     * Unwraps the data field of a response envelope and runs it through transform. A null envelope
     * and a null data field both end up as the default instance.
     */
    fun mapData(remote: ConnectionDataRemote?): Connection =
            remote?.run { transform(data) } ?: Connection.defaultInstance()

    /**
     * Defers to the Mapper default and adds no behaviour of its own.
     */
    override fun mapList(list: List<ConnectionRemote?>): List<Connection> = super.mapList(list)

    companion object {
        private const val EMPTY = ""
    }
}
