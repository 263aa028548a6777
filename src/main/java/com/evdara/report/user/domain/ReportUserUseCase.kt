/*
 * Runs a user report through the shared ObservableUseCase flow. execute saves the report in a
 * field before handing the observer to the base class, and buildObservable sends whatever report
 * was saved last.
 */
package com.evdara.report.user.domain

import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class ReportUserUseCase constructor(private val dataSource: ReportUserDataSource,
                                    threadExecutor: EventStreamProvider,
                                    postExecutionThread: EventStreamSource)
  : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * lateinit: reading it before execute has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userReport: UserReport

    public override fun buildObservable(): Completable = dataSource.reportUser(userReport)

    fun execute(report: UserReport, useCaseObserver: DisposableCompletableObserver) {
        // Assigned first so that a stream built inside super.execute sends this report.
        this.userReport = report
        super.execute(useCaseObserver)
    }

}
