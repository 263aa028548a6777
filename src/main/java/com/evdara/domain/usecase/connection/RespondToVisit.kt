package com.evdara.domain.usecase.connection

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.data.model.visit.Visit
import com.evdara.data.repository.DataRequester
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * A Use Case for accepting, rejecting or cancelling a visit.
 *
 *
 * @param connectionsRepository The repository of connection data
 *
 */
class RespondToVisit(private val connectionsRepository: DataRequester,
                     threadExecutor: EventStreamProvider,
                     postExecutionThread: EventStreamSource) : MaybeUseCase<Visit>(threadExecutor, postExecutionThread) {

    /**
     * Closed set of replies; a new case makes the when in buildObservable fail to compile until it
     * is mapped to a repository call.
     */
    sealed class Response {
        object Accept : Response()
        object Reject : Response()
        object Cancel : Response()
    }

    /* Parameters */
    private var connectionId: Int = 0
    /**
     * lateinit: buildObservable throws if respondToVisit has not set it.
     */
    private lateinit var response: Response

    override fun buildObservable(): Single<Visit> {
        // Each reply maps to exactly one repository call on the same connectionId.
        return when (response) {
            Response.Accept -> connectionsRepository.fetchBooking(connectionId)
            Response.Reject -> connectionsRepository.fetchDetails(connectionId)
            Response.Cancel -> connectionsRepository.fetchReservation(connectionId)
        }
    }

    /**
     * Executes the use case with the given parameters.
     *
     * @param connectionId   The id of the visit to respond to
     * @param response   The response to give to the visit
     * @param useCaseObserver observer which is notified of data changes.
     */
    fun respondToVisit(connectionId: Int, response: Response, useCaseObserver: DisposableSingleObserver<Visit>) {
        // Stored before execute because buildObservable reads these fields rather than taking
        // arguments.
        this.connectionId = connectionId
        this.response = response
        super.execute(useCaseObserver)
    }

}
