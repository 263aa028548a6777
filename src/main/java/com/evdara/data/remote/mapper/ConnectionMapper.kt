package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.mapping.RoomMapper
import com.evdara.data.remote.entity.ConnectionDataRemote
import com.evdara.data.remote.entity.ConnectionRemote
import com.evdara.domain.model.Connection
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
     * Never returns null: a null remote becomes Connection.createUnknown().
     */
    override fun transform(remote: ConnectionRemote?): Connection =
            remote?.run(::buildConnection) ?: Connection.createUnknown()

    private fun buildConnection(remote: ConnectionRemote): Connection = remote.run {
        Connection.builder()
                .setId(id)
                .setStatus(connectionStatusMapper.toConnection(this))
                .setAllowedActions(connectionActionsMapper.transform(allowed_actions))
                .setPrimaryAction(Optional.create(connectionPrimaryActionTypeMapper.map(primary_action)))
                .setNextStep(next_step ?: EMPTY)
                .setCategories(categories ?: emptyList())
                .setOtherUser(userRemoteMapper.map(other_user))
                .setRoom(roomMapper.mapRoom(room))
                .setHasNotifications(has_notifications ?: false)
                .setLastMessagePreview(last_message_preview ?: EMPTY)
                .setLastActivity(OptionalDate.of(last_activity))
                .setLastActivityInWords(last_activity_in_words ?: EMPTY)
                .setBookingRequestId(Optional.create(booking_request_id))
                .setBookingReference(Optional.create(booking_reference))
                .setVisit(Optional.create(visitMapper.mapVisitDetailed(visit_data)))
                .setVisitId(Optional.create(visit_id))
                .setEnquiryMessage(Optional.create(enquiry_message))
                .setActions(Optional.create(actionsMapper.transform(actions)))
                .build()
    }

    /**
     * A null wrapper yields the unknown connection; a null data inside it gets the same result
     * through transform.
     */
    fun mapData(remote: ConnectionDataRemote?): Connection =
            remote?.run { transform(data) } ?: Connection.createUnknown()

    override fun mapList(list: List<ConnectionRemote?>): List<Connection> = super.mapList(list)

    companion object {
        private const val EMPTY = ""
    }
}
