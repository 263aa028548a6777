/*
 * Runs a room report through the shared ObservableUseCase flow. execute saves the report in a
 * field and then passes the observer to the base class, and buildObservable reads that field.
 */
package com.evdara.report.room.domain

import com.evdara.model.RoomReport
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class ReportRoomUseCase constructor(private val dataSource: ReportRoomDataSource,
                                    threadExecutor: EventStreamProvider,
                                    postExecutionThread: EventStreamSource)
  : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * lateinit: buildObservable throws UninitializedPropertyAccessException if it runs before
     * execute.
     */
    private lateinit var roomReport: RoomReport

    public override fun buildObservable(): Completable = dataSource.reportRoom(roomReport)

    fun execute(roomReport: RoomReport, useCaseObserver: DisposableCompletableObserver) {
        // Must come before super.execute so that any stream built there reports this room.
        this.roomReport = roomReport
        super.execute(useCaseObserver)
    }

}
