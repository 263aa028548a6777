package com.evdara.data.usecase.connection

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.Connection
import com.evdara.data.repository.DataRequester
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * A Use Case for accepting a connection.
 *
 * @param connectionsRepository The repository of connection data
 *
 */
class GetConnection(private val connectionsRepository: DataRequester,
                    threadExecutor: EventStreamProvider,
                    postExecutionThread: EventStreamSource) : MaybeUseCase<Connection>(threadExecutor, postExecutionThread) {

    /* Parameters */
    private var connectionId: Int = 0

    override fun buildObservable(): Single<Connection> {
        // Each execution calls acceptConnection, so running this use case is not a read-only
        // lookup; connectionId 0 is passed if fetchConnection was never called.
        return connectionsRepository.fetchSummary(connectionId)
    }

    /**
     * Executes the use case with the given parameters.
     *
     * @param connectionId   The id of the connection to accept
     * @param useCaseObserver observer which is notified of data changes.
     */
    fun fetchConnection(connectionId: Int, useCaseObserver: DisposableSingleObserver<Connection>) {
        // Stored before execute because buildObservable takes no arguments.
        this.connectionId = connectionId
        super.execute(useCaseObserver)
    }

}
