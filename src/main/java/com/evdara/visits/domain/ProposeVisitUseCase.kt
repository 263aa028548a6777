/*
 * Sends a visit proposal to the repository as a Completable. Execute stores the proposal in a
 * field and then hands the observer to the base use case, which runs the stream built from that
 * field.
 */
package com.evdara.visits.domain

import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class ProposeVisitUseCase(private val visitsRepository: VisitsRepository, threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource) :
        ObservableUseCase(threadExecutor, postExecutionThread) {
    /**
     * buildObservable reads this, so it must be assigned before the base execute runs.
     */
    private lateinit var visitProposal: VisitProposal

    /**
     * Calling this before execute throws UninitializedPropertyAccessException because the field is
     * lateinit.
     */
    override fun buildObservable(): Completable {
        return visitsRepository.proposeVisit(visitProposal)
    }

    fun execute(visitProposal: VisitProposal, useCaseObserver: DisposableCompletableObserver) {
        this.visitProposal = visitProposal
        super.execute(useCaseObserver)
    }
}
