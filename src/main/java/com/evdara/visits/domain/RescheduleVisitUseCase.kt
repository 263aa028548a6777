/*
 * Submits a visit reschedule request to the repository as a Completable. Execute saves the request
 * in a field, then passes the observer to the base use case, which runs the stream built from that
 * field.
 */
package com.evdara.visits.domain

import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class RescheduleVisitUseCase(private val visitsRepository: VisitsRepository, threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource) :
        ObservableUseCase(threadExecutor, postExecutionThread) {
    /**
     * buildObservable reads this, so it must be assigned before the base execute runs.
     */
    private lateinit var visitReschedule: VisitReschedule

    /**
     * Throws UninitializedPropertyAccessException if reached before execute has set the lateinit
     * field.
     */
    override fun buildObservable(): Completable {
        return visitsRepository.rescheduleVisit(visitReschedule)
    }

    fun execute(visitReschedule: VisitReschedule, useCaseObserver: DisposableCompletableObserver) {
        this.visitReschedule = visitReschedule
        super.execute(useCaseObserver)
    }
}
