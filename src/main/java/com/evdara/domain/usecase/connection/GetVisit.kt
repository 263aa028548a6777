package com.evdara.domain.usecase.connection

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.data.model.visit.Visit
import com.evdara.data.repository.DataRequester
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * A Use Case for getting a data set representing a visit.
 *
 *
 * @param connectionsRepository The repository of connection data
 *
 */
class GetVisit(private val connectionsRepository: DataRequester,
               threadExecutor: EventStreamProvider,
               postExecutionThread: EventStreamSource) : MaybeUseCase<Visit>(threadExecutor, postExecutionThread) {

    /* Parameters */
    private var connectionId: Int = 0

    override fun buildObservable(): Single<Visit> {
        // Reads connectionId set by fetchVisit; before any call it is still 0 and that value is
        // passed to getVisit.
        return connectionsRepository.fetchProfile(connectionId)
    }

    /**
     * Executes the use case with the given parameters.
     *
     * @param connectionId   The id of the visit to get the details for
     * @param useCaseObserver observer which is notified of data changes.
     */
    fun fetchVisit(connectionId: Int, useCaseObserver: DisposableSingleObserver<Visit>) {
        // Stored before execute because buildObservable takes no arguments.
        this.connectionId = connectionId
        super.execute(useCaseObserver)
    }

}
