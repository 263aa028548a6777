/*
 * Contract for submitting a room report, which completes with no value or fails.
 */
package com.evdara.report.room.domain

import com.evdara.model.RoomReport
import io.reactivex.Completable

interface ReportRoomDataSource {

    fun reportRoom(report: RoomReport): Completable

}
