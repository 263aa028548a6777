/*
 * Sends a room report to the API, turning the report's id and reason into Int values before the
 * request is built.
 */
package com.evdara.report.room.data

import com.evdara.data.remote.entity.ReportRequest
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.model.RoomReport
import com.evdara.report.room.domain.ReportRoomDataSource
import io.reactivex.Completable

class ReportRoomRemoteDataSource(private val apiService: BadiApiService): ReportRoomDataSource {

    override fun reportRoom(report: RoomReport) : Completable {
        val roomId= report.id.toInt()
        val reason = report.reason.toInt()

        // Only the reason goes into the request body; the room id is passed as its own argument.
        return apiService.reportRoom(roomId, ReportRequest(reason))
    }

}
