package com.evdara.domain.usecase.connection

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.Connection
import com.evdara.data.repository.DataRequester
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * A Use Case for getting a data set representing an inbox connection.
 *
 *
 * @param connectionsRepository The repository of connection data
 *
 */
class GetInboxConnection(private val connectionsRepository: DataRequester,
                         threadExecutor: EventStreamProvider,
                         postExecutionThread: EventStreamSource) : MaybeUseCase<Connection>(threadExecutor, postExecutionThread) {

    /* Parameters */
    private var connectionId: Int = 0

    override fun buildObservable(): Single<Connection> {
        // The visit found for connectionId supplies inboxConnectionId, which is passed to
        // getConnection inside flatMap. So getConnection receives the visit's inboxConnectionId, not
        // connectionId itself.
        return connectionsRepository.fetchProfile(connectionId).flatMap { connectionsRepository.fetchSummaryList(it.inboxConnectionId) }
    }

    /**
     * Executes the use case with the given parameters.
     *
     * @param connectionId   The id of the connection to get the details for
     * @param useCaseObserver observer which is notified of data changes.
     */
    fun fetchInboxConnection(connectionId: Int, useCaseObserver: DisposableSingleObserver<Connection>) {
        // connectionId defaults to 0, so it is set here before execute; buildObservable reads it
        // instead of taking arguments.
        this.connectionId = connectionId
        super.execute(useCaseObserver)
    }

}
