/*
 * Converts a visit API response into the domain Visit. The room, seeker, action, express info,
 * message and overview actions are each handed to an injected mapper. transform unwraps the
 * response and returns null when it has no data. mapVisitDetailed then fills every Visit field
 * through safe calls, so a null or partial payload still yields a Visit built from defaults,
 * Optional.absent() or null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.mapping.RoomMapper
import com.evdara.data.remote.entity.VisitDetailedDataRemote
import com.evdara.data.remote.entity.VisitResponseRemote
import com.evdara.model.Optional
import com.evdara.model.OptionalDate
import com.evdara.model.TextAnnotation
import com.evdara.data.model.visit.Visit
import com.evdara.data.model.visit.Visit.VisitStatus
import com.evdara.data.model.visit.VisitAction

class VisitResponseMapper(
    private val roomMapper: RoomMapper,
    private val userMapper: UserInfoMapper,
    private val visitActionsMapper: ActionMapper,
    private val visitExpressInfoMapper: VisitExpressInfoMapper,
    private val connectionMessageMapper: MessageMapper,
    private val visitOverviewActionMapper: VisitOverviewActionMapper
) : Mapper<VisitResponseRemote?, Visit?> {

    override fun transform(item: VisitResponseRemote?): Visit? {
        return item?.data?.let { mapVisitDetailed(it) }
    }

    fun mapVisitDetailed(remote: VisitDetailedDataRemote?): Visit {
        // A missing action falls back to VisitActionTwentyThird.
        val action: VisitAction = remote?.action?.let { visitActionsMapper.fromAction(it) } ?: VisitAction.VisitActionTwentyThird
        val virtualTourLink = remote?.virtual_tour_link?.let { Optional.of(it) } ?: Optional.absent()
        val visitId = remote?.visit?.let { visit -> Optional.of(visit.id) } ?: Optional.absent()
        // A missing visit block and any status code outside 1 to 6 both end in VisitStatusSeventh.
        // For example, a status of 9 reaches the else branch of mapStatus.
        val status = remote?.visit?.let { mapStatus(it.status) } ?: VisitStatus.VisitStatusSeventh
        // OptionalDate.of is handed the raw value, which is null when the visit block is missing.
        val visitStartDate = OptionalDate.of(remote?.visit?.local_start_at)
        val visitEndDate = OptionalDate.of(remote?.visit?.local_end_at)
        val displayLocalDate = remote?.visit?.display_local_date
        val displayLocalHour = remote?.visit?.display_local_hour
        val displayRoomAddress = remote?.visit?.display_room_address
        val seeker = remote?.visit?.seeker?.let { Optional.of(userMapper.map(it)) } ?: Optional.absent()
        val room = remote?.visit?.room?.let { Optional.of(roomMapper.mapRoom(it)) } ?: Optional.absent()
        val connectionId = remote?.visit?.inbox_connection_id
        val express = remote?.visit?.express ?: false
        // express_info is passed on even when null, so the result for that case comes from
        // VisitExpressInfoMapper.
        val expressInfo = visitExpressInfoMapper.map(remote?.express_info)
        // The safe cast keeps the mapped message only when it is a TextAnnotation. Any other
        // result, or no message at all, gives null.
        val message = remote?.visit?.message?.let { connectionMessageMapper.map(it) as? TextAnnotation }
        // Missing overview actions map to an empty list.
        val overviewActions = visitOverviewActionMapper.mapList(remote?.overview_actions ?: emptyList())

        return Visit(
            action,
            virtualTourLink,
            visitId,
            status,
            visitStartDate,
            visitEndDate,
            displayLocalDate,
            displayLocalHour,
            displayRoomAddress,
            seeker,
            room,
            connectionId,
            express,
            expressInfo,
            message,
            overviewActions
        )
    }

    // Maps the numeric visit status of the API; any other value falls back to the default status
    private fun mapStatus(status: Int): VisitStatus? {
        // For example, 3 maps to VisitStatusThird, while 0 or -1 go to the else branch.
        return when(status) {
            1 -> VisitStatus.VisitStatusFirst
            2 -> VisitStatus.VisitStatusSecond
            3 -> VisitStatus.VisitStatusThird
            4 -> VisitStatus.VisitStatusFourth
            5 -> VisitStatus.VisitStatusFifth
            6 -> VisitStatus.VisitStatusSixth
            else -> VisitStatus.VisitStatusSeventh
        }
    }
}
