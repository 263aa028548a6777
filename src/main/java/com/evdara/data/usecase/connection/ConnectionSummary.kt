package com.evdara.data.usecase.connection

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.Room
import com.evdara.data.repository.DataRequester
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import kotlin.properties.Delegates

/**
 * A Use Case for getting the room summary of the connections.
 *
 *
 * @param connectionsRepository The repository of connection data
 *
 */
class ConnectionSummary(private val connectionsRepository: DataRequester,
                        threadExecutor: EventStreamProvider,
                        postExecutionThread: EventStreamSource) : MaybeUseCase<List<Room>>(threadExecutor, postExecutionThread) {

    companion object

    /* Parameters */
    private var invalidating: Boolean by Delegates.notNull()

    override fun buildObservable(): Single<List<Room>> {
        // The reset runs as soon as buildObservable is called, before roomSummary is read. When
        // invalidating is false the current items are left as they are.
        if (invalidating) {
            connectionsRepository.resetItemsState()

        }
        return connectionsRepository.getItems()

    }

    /**
     * Executes the use case with the given parameters.
     *
     * @param invalidating whether or not the current items should be invalidated
     * @param useCaseObserver observer which is notified of data changes.
     */
    fun fetchSummary(invalidating: Boolean, useCaseObserver: DisposableSingleObserver<List<Room>>) {
        // Set before execute; invalidating has no default and throws if read unset.
        this.invalidating = invalidating
        super.execute(useCaseObserver)
    }

}
