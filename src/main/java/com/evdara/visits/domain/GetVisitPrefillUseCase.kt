/*
 * Loads prefill information for a visit to one room, optionally for a date. Callers use execute,
 * which stores the parameters in fields and then runs the base use case, whose stream
 * buildObservable builds from those fields.
 */
package com.evdara.visits.domain

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.OptionalDate
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import kotlin.properties.Delegates

class GetVisitPrefillUseCase(private val visitsRepository: VisitsRepository, threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource) :
        MaybeUseCase<VisitPrefillInformation>(threadExecutor, postExecutionThread) {

    /**
     * Reading this before execute sets it throws IllegalStateException from Delegates.notNull.
     */
    private var roomId: Int by Delegates.notNull()
    private var date: OptionalDate? = null

    override fun buildObservable(): Single<VisitPrefillInformation> {
        // singleOrError turns the repository's Observable into a Single, failing with
        // NoSuchElementException when nothing is emitted and IllegalArgumentException when more
        // than one item is.
        return visitsRepository.fetchVisitPrefill(roomId, date).singleOrError()
    }

    /**
     * Each call overwrites the previous roomId and date before delegating to the base execute.
     */
    fun execute(roomId: Int, date: OptionalDate?, useCaseObserver: DisposableSingleObserver<VisitPrefillInformation>) {
        this.roomId = roomId
        this.date = date
        super.execute(useCaseObserver)
    }

}
